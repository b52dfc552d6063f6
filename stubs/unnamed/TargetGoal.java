// Stand-in for the game's target goal base: keeps the mob's attack target while it stays
// alive, within follow range and (when asked) in sight.
package unnamed;

public abstract class TargetGoal extends AIGoal {
    protected final TaskOwner taskOwner;
    protected final boolean shouldCheckSight;
    private final boolean nearbyOnly;

    public TargetGoal(TaskOwner taskOwner, boolean checkSight, boolean onlyNearby) {
        this.taskOwner = taskOwner;
        this.shouldCheckSight = checkSight;
        this.nearbyOnly = onlyNearby;
    }

    protected double getFollowRange() {
        AttributeInstance range = taskOwner.getAttribute(SharedMonsterAttributes.followRange);
        return range == null ? 16.0D : range.getAttributeValue();
    }

    @Override
    public boolean continueExecuting() {
        EntityLivingBase target = taskOwner.getAttackTarget();
        if (target == null || !target.isAlive()) return false;
        double range = getFollowRange();
        if (taskOwner.getDistanceSqToEntity(target) > range * range) return false;
        return !shouldCheckSight || taskOwner.getSenses().canSee(target);
    }

    @Override
    public void stop() {
        taskOwner.setAttackTarget((EntityLivingBase) null);
    }

    /** Another live, damageable entity in the home area; in sight and reachable when asked. */
    protected boolean isSuitableTarget(EntityLivingBase target) {
        if (target == null || target == taskOwner || !target.isAlive() || !taskOwner.isInArea(new BlockPos(target))) return false;
        if (target instanceof Player && ((Player) target).capabilities.disableDamage) return false;
        if (shouldCheckSight && !taskOwner.getSenses().canSee(target)) return false;
        return !nearbyOnly || taskOwner.getNavigator().findPathTo(target) != null;
    }
}
