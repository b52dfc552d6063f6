// Stand-in for the game's follow-parent goal: a child walks after the nearest adult of its kind.
package unnamed;

public class LookGoal extends AIGoal {
    private final Animal child;
    private final double speed;
    private Animal parent;

    public LookGoal(Animal child, double speed) {
        this.child = child;
        this.speed = speed;
    }

    @Override
    public boolean shouldExecute() {
        parent = null;
        for (Animal a : child.world.getEntitiesWithinAABB(child.getClass(), child.getBoundingBox().expand(8.0D, 4.0D, 8.0D))) {
            if (a.getAge() >= 0 && (parent == null || child.getDistanceSqToEntity(a) < child.getDistanceSqToEntity(parent))) parent = a;
        }
        return child.getAge() < 0 && parent != null && child.getDistanceSqToEntity(parent) >= 9.0D;
    }

    @Override
    public void updateTask() {
        if (child.ticksExisted % 10 == 0) child.getNavigator().tryMoveToEntityLiving(parent, speed);
    }
}
