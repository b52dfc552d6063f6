// Stand-in for the game's AI goal base: start and continue checks, tick hooks, mutex bits.
package unnamed;

public abstract class AIGoal {
    private int mutexBits;

    public abstract boolean shouldExecute();

    public boolean continueExecuting() {
        return shouldExecute();
    }

    /** Whether a more important goal may stop this one. */
    public boolean isInterruptible() {
        return true;
    }

    public void start() {
    }

    public void stop() {
    }

    public void updateTask() {
    }

    /** Goals whose bits overlap cannot run together. */
    public void setMutexBits(int bits) {
        this.mutexBits = bits;
    }

    public int getMutexBits() {
        return mutexBits;
    }
}
