// Stand-in for the game's mob move helper: turns and walks toward the asked point, jumps up steps.
package unnamed;

/**
 * Yaw snaps at once toward the point; the game turns at most 30 degrees per update.
 */
public class MoveHelper {
    protected final EntityLiving entity;
    protected double posX, posY, posZ, speed;
    protected boolean update;

    public MoveHelper(EntityLiving entity) {
        this.entity = entity;
    }

    public void setMoveTo(double x, double y, double z, double speed) {
        posX = x;
        posY = y;
        posZ = z;
        this.speed = speed;
        update = true;
    }

    public void onUpdateMoveHelper() {
        double dx = posX - entity.posX, dz = posZ - entity.posZ;
        if (update) entity.rotationYaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        entity.setAIMoveSpeed(update ? (float) (speed * entity.getAttribute(SharedMonsterAttributes.movementSpeed).getAttributeValue()) : 0.0F);
        if (update && posY > entity.posY && dx * dx + dz * dz < 1.0D) entity.isJumping = true;
        update = false;
    }
}
