// Stand-in for the game's mob look helper: turns the head toward the asked point for one tick.
package unnamed;

public class LookHelper {
    private final EntityLiving entity;
    private double x, y, z;
    private boolean looking;

    public LookHelper(EntityLiving entity) {
        this.entity = entity;
    }

    public void lookAt(Entity target, float yawSpeed, float pitchSpeed) {
        lookAt(target.posX, target.posY + target.getEyeHeight(), target.posZ, yawSpeed, pitchSpeed);
    }

    public void lookAt(double x, double y, double z, float yawSpeed, float pitchSpeed) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.looking = true;
    }

    public void onUpdateLook() {
        if (!looking) {
            entity.rotationYawHead = entity.rotationYaw;
            return;
        }
        looking = false;
        double dx = x - entity.posX, dy = y - (entity.posY + entity.getEyeHeight()), dz = z - entity.posZ;
        entity.rotationYawHead = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        entity.rotationPitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
    }
}
