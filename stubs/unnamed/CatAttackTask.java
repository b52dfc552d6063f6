// Stand-in for the game's cat attack goal: stalks the target, dashes when close, hits within reach.
package unnamed;

public class CatAttackTask extends AIGoal {
    private final EntityLiving entity;
    private int cooldown;

    public CatAttackTask(EntityLiving entity) {
        this.entity = entity;
        setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() { return entity.getAttackTarget() != null && entity.getAttackTarget().isAlive(); }

    @Override
    public void updateTask() {
        EntityLivingBase t = entity.getAttackTarget();
        float d = entity.getDistanceToEntity(t), reach = entity.width * 2;
        entity.getNavigator().tryMoveToEntityLiving(t, d > reach && d < 4 ? 1.33D : 0.8D);
        if (--cooldown <= 0 && d <= reach) {
            cooldown = 20;
            entity.attackEntityAsMob(t);
        }
    }
}
