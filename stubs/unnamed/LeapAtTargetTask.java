// Stand-in for the game's leap goal: jumps at an attack target 2 to 4 blocks away.
package unnamed;

public class LeapAtTargetTask extends AIGoal {
    private final EntityLiving entity;
    private final float leapMotionY;
    private EntityLivingBase target;

    public LeapAtTargetTask(EntityLiving entity, float leapMotionY) {
        this.entity = entity;
        this.leapMotionY = leapMotionY;
        setMutexBits(5);
    }

    @Override
    public boolean shouldExecute() {
        target = entity.getAttackTarget();
        if (target == null || !entity.onGround) return false;
        double d = entity.getDistanceSqToEntity(target);
        return d >= 4.0D && d <= 16.0D && entity.getRandom().nextInt(5) == 0;
    }

    @Override
    public boolean continueExecuting() {
        return !entity.onGround;
    }

    @Override
    public void start() {
        double dx = target.posX - entity.posX, dz = target.posZ - entity.posZ;
        double d = Math.sqrt(dx * dx + dz * dz);
        entity.motionX += dx / d * 0.4D + entity.motionX * 0.2D;
        entity.motionZ += dz / d * 0.4D + entity.motionZ * 0.2D;
        entity.motionY = leapMotionY;
    }
}
