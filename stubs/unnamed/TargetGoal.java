// Stand-in for the game's target goal base: keeps a live, near (and seen) attack target.
package unnamed;

public abstract class TargetGoal extends AIGoal {
    protected final TaskOwner taskOwner;
    private final boolean checkSight, nearbyOnly;

    public TargetGoal(TaskOwner taskOwner, boolean checkSight, boolean onlyNearby) {
        this.taskOwner = taskOwner;
        this.checkSight = checkSight;
        this.nearbyOnly = onlyNearby;
    }

    protected double getFollowRange() { return taskOwner.getAttribute(SharedMonsterAttributes.followRange).getAttributeValue(); }
    @Override
    public void stop() { taskOwner.setAttackTarget((EntityLivingBase) null); }

    @Override
    public boolean continueExecuting() {
        EntityLivingBase t = taskOwner.getAttackTarget();
        // Drops a target the moment it is out of sight, where the game's goal waits 60 unseen
        // ticks first.
        return t != null && t.isAlive() && taskOwner.getDistanceSqToEntity(t) <= getFollowRange() * getFollowRange() && (!checkSight || taskOwner.canSee(t));
    }

    protected boolean isSuitableTarget(EntityLivingBase t) {
        return t != taskOwner && t.isAlive() && taskOwner.isInArea(new BlockPos(t)) && !(t instanceof Player && ((Player) t).capabilities.disableDamage)
                && (!checkSight || taskOwner.canSee(t)) && (!nearbyOnly || taskOwner.getNavigator().findPathTo(t) != null);
    }
}
