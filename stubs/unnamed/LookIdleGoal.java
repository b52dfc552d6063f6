// Stand-in for the game's look-idle goal: now and then looks around at random.
package unnamed;

public class LookIdleGoal extends AIGoal {
    private final EntityLiving entity;
    private double lookX, lookZ;
    private int idleTime;

    public LookIdleGoal(EntityLiving entity) {
        this.entity = entity;
        setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        return entity.getRandom().nextFloat() < 0.02F;
    }

    @Override
    public boolean continueExecuting() {
        return idleTime >= 0;
    }

    @Override
    public void start() {
        double angle = Math.PI * 2.0D * entity.getRandom().nextDouble();
        lookX = Math.cos(angle);
        lookZ = Math.sin(angle);
        idleTime = 20 + entity.getRandom().nextInt(20);
    }

    @Override
    public void updateTask() {
        idleTime--;
        entity.getLookHelper().lookAt(entity.posX + lookX, entity.posY + entity.getEyeHeight(), entity.posZ + lookZ, 10.0F, entity.getVerticalFaceSpeed());
    }
}
