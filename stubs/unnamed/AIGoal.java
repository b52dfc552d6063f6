// Stand-in for the game's AI goal base: start and continue checks, tick hooks, mutex bits.
package unnamed;

public abstract class AIGoal {
    private int mutexBits;

    public abstract boolean shouldExecute();
    public boolean continueExecuting() { return shouldExecute(); }
    public boolean isInterruptible() { return true; }
    public void start() {}
    public void stop() {}
    public void updateTask() {}
    public void setMutexBits(int bits) { mutexBits = bits; }
    public int getMutexBits() { return mutexBits; }
}
