// Stand-in for the game's rider-control goal: a steering rider drives the mob where it looks.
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
        float yaw = entity.riddenByEntity.rotationYaw * 0.017453292F;
        entity.getMoveHelper().setMoveTo(entity.posX - MathHelper.sin(yaw), entity.posY, entity.posZ + MathHelper.cos(yaw), maxSpeed / entity.getAttribute(SharedMonsterAttributes.movementSpeed).getAttributeValue());
    }
}
