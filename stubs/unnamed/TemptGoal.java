// Stand-in for the game's rider-control goal: while the rider steers (isAIEnabled) the mob walks
// where the rider looks, at maxSpeed.
package unnamed;

public class TemptGoal extends AIGoal {
    private final EntityLiving entity;
    private final float maxSpeed;

    public TemptGoal(EntityLiving entity, float maxSpeed) {
        this.entity = entity;
        this.maxSpeed = maxSpeed;
        setMutexBits(7);
    }

    @Override
    public boolean shouldExecute() { return entity.riddenByEntity instanceof Player && entity.isAIEnabled(); }

    @Override
    public void updateTask() {
        float yaw = entity.riddenByEntity.rotationYaw * (float) Math.PI / 180.0F;
        double walk = entity.getAttribute(SharedMonsterAttributes.movementSpeed).getAttributeValue();
        entity.getMoveHelper().setMoveTo(entity.posX - MathHelper.sin(yaw), entity.posY, entity.posZ + MathHelper.cos(yaw), maxSpeed / walk);
    }
}
