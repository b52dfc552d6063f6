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
        return t != null && entity.onGround && entity.getDistanceToEntity(t) >= 2 && entity.getDistanceToEntity(t) <= 4 && entity.getRandom().nextInt(5) == 0;
    }

    @Override
    public boolean continueExecuting() { return !entity.onGround; }

    @Override
    public void start() {
        EntityLivingBase t = entity.getAttackTarget();
        // Scales by the raw gap, where the game normalises the direction to a fixed leap speed.
        entity.motionX += (t.posX - entity.posX) * 0.1D;
        entity.motionZ += (t.posZ - entity.posZ) * 0.1D;
        entity.motionY = leapMotionY;
    }
}
