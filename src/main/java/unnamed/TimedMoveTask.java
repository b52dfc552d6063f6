package unnamed;

class TimedMoveTask extends AIGoal
{
    private SlimeEntity navigator;
    private int ticksLeft;
    private static final String CLASS_ID = "CL_00002202";
    final SlimeEntity owner;

    public TimedMoveTask(SlimeEntity owner)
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
    public boolean shouldExecute()
    {
        Entity target = this.navigator.getAttackTarget();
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
    public boolean continueExecuting()
    {
        Entity target = this.navigator.getAttackTarget();
        // Every check uses up one tick, so the goal stops once the budget reaches zero.
        return target == null ? false : (!target.isAlive() ? false : --this.ticksLeft > 0);
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    @Override
    public void updateTask()
    {
        this.navigator.faceEntity(this.navigator.getAttackTarget(), 10.0F, 10.0F);
        ((SlimeMoveHelper)this.navigator.getMoveHelper()).notifyMove(this.navigator.rotationYaw, this.navigator.canDamagePlayer());
    }
}
