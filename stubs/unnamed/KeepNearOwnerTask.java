// Stand-in for the game's follow-owner goal.
package unnamed;

public class KeepNearOwnerTask extends AIGoal {
    private final TameableCreature entity;
    private final double speed;
    private final float startDist, stopDist;

    public KeepNearOwnerTask(TameableCreature entity, double speed, float startDist, float stopDist) {
        this.entity = entity;
        this.speed = speed;
        this.startDist = startDist;
        this.stopDist = stopDist;
        setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() { return entity.getOwner() != null && !entity.isSitting() && entity.getDistanceToEntity(entity.getOwner()) >= startDist; }
    @Override
    public boolean continueExecuting() { return entity.getOwner() != null && !entity.isSitting() && entity.getDistanceToEntity(entity.getOwner()) > stopDist; }
    /**
     * Only walks toward the owner; the game's goal also teleports the pet to an owner 12 or more
     * blocks away.
     */
    @Override
    public void updateTask() { entity.getNavigator().tryMoveToEntityLiving(entity.getOwner(), speed); }
}
