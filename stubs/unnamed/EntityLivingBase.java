// Stand-in for the game's living entity: health, damage, effects, walking with gravity.
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class EntityLivingBase extends Entity {
    private float health;
    protected float maxHealth = 20.0F;
    public int hurtTime, maxHurtTime, deathTime;
    public float moveForward, moveStrafing;
    public float jumpMovementFactor = 0.02F;
    public float rotationYawHead;
    public boolean isJumping, isSwingInProgress;
    public int swingProgressInt;
    protected float landMovementFactor = 0.1F;
    private EntityLivingBase revengeTarget;
    private final Map<Integer, PotionEffect> activePotions = new HashMap<>();

    public EntityLivingBase(World world) {
        super(world);
        this.health = getMaxHealth();
    }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = MathHelper.clamp(health, 0.0F, getMaxHealth()); }
    public float getMaxHealth() { return maxHealth; }
    /**
     * Always 0 here, where the game returns the entity's stored absorption hearts.
     */
    public float getAbsorptionAmount() { return 0.0F; }
    public boolean isChild() { return false; }
    public boolean isOnLadder() { return false; }

    @Override
    public boolean isAlive() {
        return !isDead && health > 0.0F;
    }

    public EntityLivingBase getAITarget() { return revengeTarget; }
    public void setRevengeTarget(EntityLivingBase target) { this.revengeTarget = target; }

    /** The item in the hand, or null. */
    public ItemStack getHeldItem() {
        // Always null in this stub, while the game's living entities return the item they hold.
        return null;
    }

    public void swingItem() {
        this.swingProgressInt = 0;
        this.isSwingInProgress = true;
    }

    public boolean isPotionActive(Potion potion) {
        return activePotions.containsKey(potion.id);
    }

    public PotionEffect getActivePotionEffect(Potion potion) {
        return activePotions.get(potion.id);
    }

    public void addPotionEffect(PotionEffect effect) {
        // A repeat of an effect replaces the stored one here, where the game combines the two.
        if (activePotions.put(effect.getPotionID(), effect) == null) onNewPotionEffect(effect);
        else onChangedPotionEffect(effect, true);
    }

    /** Takes damage unless invulnerable or still recovering; death at zero health. */
    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        // A hit during recovery is always refused here, while the game still deals whatever
        // exceeds the last hit's damage, and armour or effects never reduce the amount.
        if (isEntityInvulnerable(source) || world.isRemote || health <= 0.0F || hurtResistantTime > 10) return false;
        hurtResistantTime = 20;
        hurtTime = maxHurtTime = 10;
        if (source.getEntity() instanceof EntityLivingBase) setRevengeTarget((EntityLivingBase) source.getEntity());
        setHealth(health - amount);
        if (health <= 0.0F) onDeath(source);
        return true;
    }

    public void onDeath(DamageSource source) {
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (hurtTime > 0) hurtTime--;
        if (isSwingInProgress && ++swingProgressInt >= 6) isSwingInProgress = false;
        for (Iterator<PotionEffect> it = activePotions.values().iterator(); it.hasNext(); ) {
            PotionEffect effect = it.next();
            if (!effect.onUpdate()) {
                it.remove();
                onFinishedPotionEffect(effect);
            }
        }
        onLivingUpdate();
        if (health <= 0.0F && ++deathTime >= 20) setDead();
    }

    /** Jumps when asked to and walks by moveStrafing/moveForward. */
    protected void onLivingUpdate() {
        if (isJumping && onGround) jump();
        moveEntityWithHeading(moveStrafing, moveForward);
    }

    public void jump() {
        // A fixed 0.42 in this stub, with none of the jump-effect or sprint boost the game adds.
        this.motionY = 0.42D;
        this.isAirBorne = true;
    }

    /** Accelerates along the heading, moves, then applies gravity and friction. */
    public void moveEntityWithHeading(float strafe, float forward) {
        moveFlying(strafe, forward, onGround ? landMovementFactor : jumpMovementFactor);
        moveEntity(motionX, motionY, motionZ);
        motionY = (motionY - 0.08D) * 0.98D;
        // Ground friction is fixed here, unlike the game, which derives it from the block's
        // slipperiness.
        double friction = onGround ? 0.546D : 0.91D;
        motionX *= friction;
        motionZ *= friction;
    }

    public void moveFlying(float strafe, float forward, float friction) {
        float f = strafe * strafe + forward * forward;
        if (f >= 1.0E-4F) {
            f = friction / Math.max(1.0F, MathHelper.sqrt(f));
            strafe *= f;
            forward *= f;
            float sin = MathHelper.sin(rotationYaw * (float) Math.PI / 180.0F);
            float cos = MathHelper.cos(rotationYaw * (float) Math.PI / 180.0F);
            motionX += strafe * cos - forward * sin;
            motionZ += forward * cos + strafe * sin;
        }
    }

    /** True when no solid block lies on the line between the two eyes. */
    public boolean canEntityBeSeen(Entity other) {
        double x = posX, y = posY + getEyeHeight(), z = posZ;
        double tx = other.posX, ty = other.posY + other.getEyeHeight(), tz = other.posZ;
        int steps = (int) (Math.sqrt((tx - x) * (tx - x) + (ty - y) * (ty - y) + (tz - z) * (tz - z)) * 4) + 1;
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            BlockPos pos = new BlockPos(x + (tx - x) * t, y + (ty - y) * t, z + (tz - z) * t);
            if (world.getBlockState(pos).getBlock().isFullCube()) return false;
        }
        return true;
    }

    public java.util.Random getRandom() {
        return random;
    }

    public void setAIMoveSpeed(float speed) {
        this.landMovementFactor = speed;
        this.moveForward = speed;
    }

    /** Credits this entity for killing another. */
    public void addToPlayerScore(Entity killed, int amount) {
    }

    protected void onNewPotionEffect(PotionEffect effect) {
    }

    protected void onChangedPotionEffect(PotionEffect effect, boolean reapply) {
    }

    protected void onFinishedPotionEffect(PotionEffect effect) {
    }
}
