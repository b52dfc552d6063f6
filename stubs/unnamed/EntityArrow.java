// Stand-in for the game's arrow: leaves the shooter's eyes along its look.
package unnamed;

public class EntityArrow extends Entity {
    public Entity shootingEntity;

    /**
     * Fixed speed of 3 and no random spread, unlike the game's arrow.
     */
    public EntityArrow(World world, EntityLivingBase shooter) {
        super(world);
        this.shootingEntity = shooter;
        setSize(0.5F, 0.5F);
        setLocationAndAngles(shooter.posX, shooter.posY + shooter.getEyeHeight() - 0.1D, shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
        float yaw = rotationYaw * (float) Math.PI / 180.0F, pitch = rotationPitch * (float) Math.PI / 180.0F;
        motionX = -MathHelper.sin(yaw) * MathHelper.cos(pitch) * 3.0D;
        motionY = -MathHelper.sin(pitch) * 3.0D;
        motionZ = MathHelper.cos(yaw) * MathHelper.cos(pitch) * 3.0D;
    }
}
