// Stand-in for the game's wander goal: now and then walks to a random spot nearby.
package unnamed;

public class WanderGoal extends AIGoal {
    private final TaskOwner entity;
    private final double speed;
    private PathNode target;

    public WanderGoal(TaskOwner entity, double speed) {
        this.entity = entity;
        this.speed = speed;
        setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        target = entity.getRandom().nextInt(120) == 0 ? RandomPositionFinder.findPosition(entity, 10, 7) : null;
        return target != null;
    }

    @Override
    public boolean continueExecuting() { return !entity.getNavigator().noPath(); }
    @Override
    public void start() { entity.getNavigator().tryMoveToXYZ(target.x, target.y, target.z, speed); }
}
