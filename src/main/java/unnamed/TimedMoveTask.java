package unnamed;

class TimedMoveTask extends AIGoal
{
    private Navigator navigator;
    private int ticksLeft;
    private static final String CLASS_ID = "CL_00002202";
    final Navigator owner;

    public TimedMoveTask(Navigator owner)
    {
        this.owner = owner;
        this.navigator = this.owner;
        // Goals that share bit 2 cannot run together with this one.
        this.setMutexBits(2);
    }

    /**
     * Returns whether this goal should begin execution.
     */
    @Override
    public boolean canUse()
    {
        Entity target = this.navigator.getTarget();
        return target == null ? false : target.isAlive();
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void start()
    {
        // Bounds the run to about 300 ticks even if the target stays alive.
        this.ticksLeft = 300;
        super.start();
    }

    /**
     * Returns whether an in-progress goal should continue executing
     */
    @Override
    public boolean canContinueToUse()
    {
        Entity target = this.navigator.getTarget();
        // Every check uses up one tick, so the goal stops once the budget reaches zero.
        return target == null ? false : (!target.isAlive() ? false : --this.ticksLeft > 0);
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    @Override
    public void tick()
    {
        this.navigator.moveTo(this.navigator.getTarget(), 10.0F, 10.0F);
        ((Villager)this.navigator.getOwner()).notifyMove(this.navigator.targetX, this.navigator.getTargetY());
    }
}
