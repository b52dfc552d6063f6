// Stand-in for the game's cat attack goal: stalks the attack target, dashes when close, hits
// it once a second when it can reach it.
package unnamed;

public class CatAttackTask extends AIGoal {
    private final EntityLiving entity;
    private EntityLivingBase target;
    private int attackCountdown;

    public CatAttackTask(EntityLiving entity) {
        this.entity = entity;
        setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        target = entity.getAttackTarget();
        return target != null;
    }

    @Override
    public boolean continueExecuting() {
        return target.isAlive() && entity.getDistanceSqToEntity(target) <= 225.0D && !entity.getNavigator().noPath() || shouldExecute();
    }

    @Override
    public void stop() {
        target = null;
        entity.getNavigator().clearPath();
    }

    @Override
    public void updateTask() {
        entity.getLookHelper().lookAt(target, 30.0F, 30.0F);
        double reach = entity.width * 2.0F * entity.width * 2.0F;
        double d = entity.getDistanceSq(target.posX, target.getBoundingBox().minY, target.posZ);
        entity.getNavigator().tryMoveToEntityLiving(target, d > reach && d < 16.0D ? 1.33D : 0.8D);
        attackCountdown = Math.max(attackCountdown - 1, 0);
        if (d <= reach && attackCountdown == 0) {
            attackCountdown = 20;
            entity.attackEntityAsMob(target);
        }
    }
}
