// Stand-in for the game's leap goal: jumps at an attack target 2 to 4 blocks away.
package unnamed;

public class LeapAtTargetTask extends AIGoal {
    private final EntityLiving entity;
    private final float leapMotionY;

    public LeapAtTargetTask(EntityLiving entity, float leapMotionY) {
        this.entity = entity;
        this.leapMotionY = leapMotionY;
        setMutexBits(5);
    }

    @Override
    public boolean shouldExecute() {
        EntityLivingBase t = entity.getAttackTarget();
        return t != null && entity.onGround && entity.getDistanceSqToEntity(t) >= 4.0D && entity.getDistanceSqToEntity(t) <= 16.0D && entity.getRandom().nextInt(5) == 0;
    }

    @Override
    public boolean continueExecuting() { return !entity.onGround; }

    @Override
    public void start() {
        EntityLivingBase t = entity.getAttackTarget();
        double d = Math.sqrt(entity.getDistanceSqToEntity(t));
        entity.motionX += (t.posX - entity.posX) / d * 0.4D;
        entity.motionZ += (t.posZ - entity.posZ) / d * 0.4D;
        entity.motionY = leapMotionY;
    }
}
