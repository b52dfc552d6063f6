// Stand-in for the game's mob look helper: turns the head toward the asked point for one tick.
package unnamed;

public class LookHelper {
    private final EntityLiving entity;
    private double x, y, z;
    private boolean looking;

    public LookHelper(EntityLiving entity) {
        this.entity = entity;
    }

    public void lookAt(Entity e, float yawSpeed, float pitchSpeed) { lookAt(e.posX, e.posY + e.getEyeHeight(), e.posZ, yawSpeed, pitchSpeed); }

    /**
     * Ignores both speeds and snaps the head to the point, while the game turns at most that much
     * per tick.
     */
    public void lookAt(double x, double y, double z, float yawSpeed, float pitchSpeed) {
        this.x = x;
        this.y = y;
        this.z = z;
        looking = true;
    }

    public void onUpdateLook() {
        double dx = x - entity.posX, dy = y - entity.posY - entity.getEyeHeight(), dz = z - entity.posZ;
        entity.rotationYawHead = looking ? (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F : entity.rotationYaw;
        entity.rotationPitch = looking ? (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI) : 0.0F;
        looking = false;
    }
}
