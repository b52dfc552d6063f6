// Stand-in for the game's mob move helper: turns toward the asked point and walks at the asked
// speed (times the mob's movement speed), jumping for a higher point just ahead.
package unnamed;

public class MoveHelper {
    protected final EntityLiving entity;
    protected double posX, posY, posZ, speed;
    protected boolean update;

    public MoveHelper(EntityLiving entity) {
        this.entity = entity;
    }

    public void setMoveTo(double x, double y, double z, double speed) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.speed = speed;
        this.update = true;
    }

    public void onUpdateMoveHelper() {
        if (!update) {
            entity.setAIMoveSpeed(0.0F);
            return;
        }
        update = false;
        double dx = posX - entity.posX, dy = posY - entity.posY, dz = posZ - entity.posZ;
        entity.rotationYaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        entity.setAIMoveSpeed((float) (speed * entity.getAttribute(SharedMonsterAttributes.movementSpeed).getAttributeValue()));
        if (dy > 0.0D && dx * dx + dz * dz < 1.0D) entity.isJumping = true;
    }
}
