// Stand-in for the game's follow-parent goal: a child walks after the nearest adult of its kind.
package unnamed;

public class LookGoal extends AIGoal {
    private final Animal child;
    private final double speed;
    private Entity parent;

    public LookGoal(Animal child, double speed) {
        this.child = child;
        this.speed = speed;
    }

    @Override
    public boolean shouldExecute() {
        parent = child.isChild() ? child.world.findNearestEntity(child.getClass(), child.getBoundingBox().expand(8, 4, 8), child) : null;
        return parent != null && !((Animal) parent).isChild() && child.getDistanceToEntity(parent) >= 3;
    }

    @Override
    public void updateTask() { child.getNavigator().tryMoveToEntityLiving(parent, speed); }
}
