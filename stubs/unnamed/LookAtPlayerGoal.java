// Stand-in for the game's watch-closest goal: now and then looks at the nearest entity of a kind.
package unnamed;

public class LookAtPlayerGoal extends AIGoal {
    private final EntityLiving entity;
    private final Class<? extends Entity> watched;
    private final float range;
    private Entity closest;
    private int lookTime;

    public LookAtPlayerGoal(EntityLiving entity, Class<? extends Entity> watched, float range) {
        this.entity = entity;
        this.watched = watched;
        this.range = range;
        setMutexBits(2);
    }

    @Override
    public boolean shouldExecute() {
        closest = entity.getRandom().nextFloat() < 0.02F ? entity.world.findNearestEntity(watched, entity.getBoundingBox().expand(range, 3, range), entity) : null;
        lookTime = 40 + entity.getRandom().nextInt(40);
        return closest != null;
    }

    @Override
    public boolean continueExecuting() { return closest.isAlive() && lookTime-- > 0; }
    @Override
    public void updateTask() { entity.getLookHelper().lookAt(closest, 10, 40); }
}
