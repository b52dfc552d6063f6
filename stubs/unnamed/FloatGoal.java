// Stand-in for the game's swim goal: keeps the mob afloat in water or lava.
package unnamed;

public class FloatGoal extends AIGoal {
    private final EntityLiving entity;

    public FloatGoal(EntityLiving entity) {
        this.entity = entity;
        setMutexBits(4);
    }

    @Override
    public boolean shouldExecute() { return entity.isInWater() || entity.isInLava(); }
    @Override
    public void updateTask() { entity.motionY += 0.04D; }
}
