// Stand-in for the game's follow-owner goal: a tamed animal farther than startDist from its
// owner walks back until within stopDist.
package unnamed;

public class KeepNearOwnerTask extends AIGoal {
    private final TameableCreature entity;
    private final double speed;
    private final float startDist, stopDist;
    private EntityLivingBase owner;

    public KeepNearOwnerTask(TameableCreature entity, double speed, float startDist, float stopDist) {
        this.entity = entity;
        this.speed = speed;
        this.startDist = startDist;
        this.stopDist = stopDist;
        setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        owner = entity.getOwner();
        return owner != null && !entity.isSitting() && entity.getDistanceSqToEntity(owner) >= startDist * startDist;
    }

    @Override
    public boolean continueExecuting() {
        return !entity.getNavigator().noPath() && !entity.isSitting() && entity.getDistanceSqToEntity(owner) > stopDist * stopDist;
    }

    @Override
    public void updateTask() {
        if (entity.ticksExisted % 10 == 0) entity.getNavigator().tryMoveToEntityLiving(owner, speed);
    }
}
