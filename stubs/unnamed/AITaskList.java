// Stand-in for the game's AI task list: runs goals each tick by priority and mutex bits.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AITaskList {
    private final List<Task> tasks = new ArrayList<>();

    private static class Task {
        final int priority;
        final AIGoal goal;
        boolean running;

        Task(int priority, AIGoal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    public void addTask(int priority, AIGoal goal) {
        tasks.add(new Task(priority, goal));
    }

    public void removeTask(AIGoal goal) {
        for (Task t : new ArrayList<>(tasks)) {
            if (t.goal != goal) continue;
            if (t.running) goal.stop();
            tasks.remove(t);
        }
    }

    /**
     * Decides starts and stops for every task on each call, unlike the game's list, which only
     * looks for new goals to start every third tick.
     */
    public void onUpdateTasks() {
        List<Task> all = new ArrayList<>(tasks);
        for (Task t : all) {
            if (t.running && (!canRun(t) || !t.goal.continueExecuting())) {
                t.running = false;
                t.goal.stop();
            }
            if (!t.running && canRun(t) && t.goal.shouldExecute()) {
                t.goal.start();
                t.running = true;
            }
        }
        for (Task t : all) if (t.running) t.goal.updateTask();
    }

    private boolean canRun(Task task) {
        for (Task r : tasks) {
            if (r == task || !r.running) continue;
            if (task.priority >= r.priority ? (task.goal.getMutexBits() & r.goal.getMutexBits()) != 0 : !r.goal.isInterruptible()) return false;
        }
        return true;
    }
}
