// Stand-in for the game's look-idle goal: now and then looks around at random.
package unnamed;

public class LookIdleGoal extends AIGoal {
    private final EntityLiving entity;
    private double angle;
    private int idleTime;

    public LookIdleGoal(EntityLiving entity) {
        this.entity = entity;
        setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        angle = entity.getRandom().nextDouble() * 6.28D;
        idleTime = 20 + entity.getRandom().nextInt(20);
        return entity.getRandom().nextFloat() < 0.02F;
    }

    @Override
    public boolean continueExecuting() { return idleTime-- > 0; }
    @Override
    public void updateTask() { entity.getLookHelper().lookAt(entity.posX + Math.cos(angle), entity.posY + 1, entity.posZ + Math.sin(angle), 10, 40); }
}
