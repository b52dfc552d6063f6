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
        angle = Math.PI * 2.0D * entity.getRandom().nextDouble();
        idleTime = 20 + entity.getRandom().nextInt(20);
        return entity.getRandom().nextFloat() < 0.02F;
    }

    @Override
    public boolean continueExecuting() { return idleTime >= 0; }

    @Override
    public void updateTask() {
        idleTime--;
        entity.getLookHelper().lookAt(entity.posX + Math.cos(angle), entity.posY + entity.getEyeHeight(), entity.posZ + Math.sin(angle), 10.0F, 40.0F);
    }
}
