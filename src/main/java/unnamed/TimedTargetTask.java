package unnamed;

public class TimedTargetTask extends AIGoal {

    /**
     * This entity that this task belongs to.
     */
    private IronGolem owner;
    private Villager target;

    private int timer;
    private static final String SRG_NAME = "CL_00001602";

    public TimedTargetTask(IronGolem owner) {
        this.owner = owner;
        this.setMutexBits(3);
    }

    /**
     * Returns whether the task should begin execution.
     */
    @Override
    public boolean shouldExecute() {
        if (!this.owner.world.isDaytime()) {

            return false;
        } else {

            if (this.owner.getRandom().nextInt(8000) != 0) {

                return false;
            }

            this.target = (Villager)this.owner.world.findNearestEntity(Villager.class, this.owner.getBoundingBox().expand(6.0D, 2.0D, 6.0D), this.owner);
            return this.target != null;

        }
    }

    /**
     * Returns whether an in-progress task should continue executing
     */
    @Override
    public boolean continueExecuting() {
        return this.timer > 0;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void start() {
        this.timer = 400;
        this.owner.setLookingAtTarget(true);
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    @Override
    public void stop() {
        this.owner.setLookingAtTarget(false);
        this.target = null;
    }

    /**
     * Updates the task
     */
    @Override
    public void updateTask() {
        this.owner.getLookHelper().lookAt(this.target, 30.0F, 30.0F);
        --this.timer;
    }
}
