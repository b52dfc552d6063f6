// Stand-in for the game's entity base: position, motion, box, movement with block collision, NBT.
package unnamed;

import java.util.List;
import java.util.Random;
import java.util.UUID;

public abstract class Entity {
    private static int nextEntityID;

    private int entityId = nextEntityID++;
    protected UUID entityUniqueID = UUID.randomUUID();
    public World world;
    public Random random = new Random();
    public double posX, posY, posZ;
    public double prevPosX, prevPosY, prevPosZ;
    public double lastTickPosX, lastTickPosY, lastTickPosZ;
    public double motionX, motionY, motionZ;
    public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch;
    public Box boundingBox = new Box(0, 0, 0, 0, 0, 0);
    public boolean onGround, isCollidedHorizontally, isCollidedVertically, isCollided;
    public boolean noClip, isDead, isAirBorne;
    public float fallDistance, stepHeight;
    public float width = 0.6F, height = 1.8F;
    public int ticksExisted, dimension, hurtResistantTime;
    public Entity riddenByEntity, ridingEntity;
    protected DataWatcher dataWatcher;
    private String customName = "";
    private boolean sneaking, sprinting, invisible;
    protected int fire;

    /**
     * No watched values are registered; the game's entity keeps its flags, such as sneaking,
     * burning and invisibility, and its custom name in the data watcher, while this stub keeps
     * them in plain fields.
     */
    public Entity(World world) {
        this.world = world;
        this.dataWatcher = new DataWatcher(this);
        this.setPosition(0.0D, 0.0D, 0.0D);
        if (world != null) this.dimension = world.provider.getDimensionId();
        this.entityInit();
    }

    protected void entityInit() {
    }

    protected void writeEntityToNBT(NBTTagCompound tag) {
    }

    protected void readEntityFromNBT(NBTTagCompound tag) {
    }

    public int getEntityId() { return entityId; }
    public void setEntityId(int id) { this.entityId = id; }
    public UUID getUniqueID() { return entityUniqueID; }
    public DataWatcher getDataWatcher() { return dataWatcher; }

    protected void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        this.setPosition(posX, posY, posZ);
    }

    public void setPosition(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        float w = width / 2.0F;
        this.boundingBox = new Box(x - w, y, z - w, x + w, y + height, z + w);
    }

    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
        this.prevPosX = this.lastTickPosX = x;
        this.prevPosY = this.lastTickPosY = y;
        this.prevPosZ = this.lastTickPosZ = z;
        this.rotationYaw = this.prevRotationYaw = yaw;
        this.rotationPitch = this.prevRotationPitch = pitch;
        this.setPosition(x, y, z);
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        this.setPositionAndRotation(x, y, z, yaw, pitch);
    }

    public Box getBoundingBox() {
        return boundingBox;
    }

    public void setEntityBoundingBox(Box box) {
        this.boundingBox = box;
    }

    public BlockPos getPosition() {
        return new BlockPos(posX, posY + 0.5D, posZ);
    }

    public void setDead() {
        this.isDead = true;
    }

    public boolean isAlive() {
        return !isDead;
    }

    /** One game tick: remembers the last position and counts the tick. */
    public void onUpdate() {
        this.onEntityUpdate();
    }

    /**
     * No water, lava or fire damage handling here, unlike the game's per-tick update.
     */
    public void onEntityUpdate() {
        this.prevPosX = this.lastTickPosX = posX;
        this.prevPosY = this.lastTickPosY = posY;
        this.prevPosZ = this.lastTickPosZ = posZ;
        this.prevRotationYaw = rotationYaw;
        this.prevRotationPitch = rotationPitch;
        if (fire > 0) fire--;
        if (hurtResistantTime > 0) hurtResistantTime--;
        if (posY < -64.0D) setDead();
        ticksExisted++;
    }

    /** Moves by the given amount, stopped by the world's block and entity boxes unless noClip. */
    public void moveEntity(double dx, double dy, double dz) {
        if (noClip) {
            setPosition(posX + dx, posY + dy, posZ + dz);
            return;
        }
        double wantX = dx, wantY = dy, wantZ = dz;
        // stepHeight is never read, so the entity cannot step up ledges as it can in the game.
        List<Box> boxes = world.getCollidingBoundingBoxes(this, boundingBox.addCoord(dx, dy, dz));
        Box box = boundingBox;
        for (Box b : boxes) dy = b.calculateYOffset(box, dy);
        box = box.offset(0, dy, 0);
        for (Box b : boxes) dx = b.calculateXOffset(box, dx);
        box = box.offset(dx, 0, 0);
        for (Box b : boxes) dz = b.calculateZOffset(box, dz);
        box = box.offset(0, 0, dz);
        this.boundingBox = box;
        this.posX = (box.minX + box.maxX) / 2.0D;
        this.posY = box.minY;
        this.posZ = (box.minZ + box.maxZ) / 2.0D;
        this.isCollidedHorizontally = wantX != dx || wantZ != dz;
        this.isCollidedVertically = wantY != dy;
        this.isCollided = isCollidedHorizontally || isCollidedVertically;
        this.onGround = wantY != dy && wantY < 0.0D;
        if (onGround) {
            if (fallDistance > 0) fall(fallDistance, 1.0F);
            fallDistance = 0;
        } else if (dy < 0) {
            fallDistance -= (float) dy;
        }
        if (wantX != dx) motionX = 0.0D;
        if (wantY != dy) motionY = 0.0D;
        if (wantZ != dz) motionZ = 0.0D;
    }

    public void fall(float distance, float damageMultiplier) {
    }

    public float getDistanceToEntity(Entity other) {
        return (float) Math.sqrt(getDistanceSqToEntity(other));
    }

    public double getDistanceSqToEntity(Entity other) {
        return getDistanceSq(other.posX, other.posY, other.posZ);
    }

    public double getDistanceSq(double x, double y, double z) {
        double dx = posX - x, dy = posY - y, dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float getEyeHeight() {
        return height * 0.85F;
    }

    public String getName() {
        return hasCustomName() ? customName : getClass().getSimpleName();
    }

    public boolean hasCustomName() { return !customName.isEmpty(); }
    public String getCustomNameTag() { return customName; }
    public void setCustomNameTag(String name) { this.customName = name; }

    public boolean isInWater() {
        return world.isMaterialInBB(boundingBox.contract(0.001D, 0.4D, 0.001D), Material.water);
    }

    public boolean isInLava() {
        return world.isMaterialInBB(boundingBox.contract(0.1D, 0.4D, 0.1D), Material.lava);
    }

    public boolean isBurning() { return fire > 0; }
    public void setFire(int seconds) { this.fire = Math.max(fire, seconds * 20); }
    public void extinguish() { this.fire = 0; }
    public boolean isSneaking() { return sneaking; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public boolean isSprinting() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    public boolean isInvisible() { return invisible; }
    public void setInvisible(boolean invisible) { this.invisible = invisible; }
    public boolean canBeCollidedWith() { return false; }
    public boolean isEntityInvulnerable(DamageSource source) { return false; }

    /** Damage: false when nothing was taken. */
    public boolean attackEntityFrom(DamageSource source, float amount) {
        return false;
    }

    /** Rides the given entity, or dismounts when it is null. */
    public void mountEntity(Entity entity) {
        // Dismounting leaves the position as it was; the game's version places the rider on top of
        // the mount.
        if (ridingEntity != null) ridingEntity.riddenByEntity = null;
        ridingEntity = entity;
        if (entity != null) {
            if (entity.riddenByEntity != null) entity.riddenByEntity.ridingEntity = null;
            entity.riddenByEntity = this;
        }
    }

    /** Right-click by a player; true when it did something. */
    public boolean interactFirst(Player player) {
        return false;
    }

    public void playSound(String name, float volume, float pitch) {
        world.playSoundAtEntity(this, name, volume, pitch);
    }

    public void onStruckByLightning(EntityLightningBolt lightning) {
        // Only sets fire here; the game's version also deals fire damage.
        setFire(8);
    }

    /** Saves the entity: position, motion, rotation, then the subclass fields. */
    public void writeToNBT(NBTTagCompound tag) {
        // These keys differ from the game's saves, which keep position, motion and rotation as
        // lists under Pos, Motion and Rotation.
        tag.setDouble("PosX", posX);
        tag.setDouble("PosY", posY);
        tag.setDouble("PosZ", posZ);
        tag.setDouble("MotionX", motionX);
        tag.setDouble("MotionY", motionY);
        tag.setDouble("MotionZ", motionZ);
        tag.setFloat("Yaw", rotationYaw);
        tag.setFloat("Pitch", rotationPitch);
        tag.setFloat("FallDistance", fallDistance);
        tag.setBoolean("OnGround", onGround);
        tag.setString("CustomName", customName);
        writeEntityToNBT(tag);
    }

    public void readFromNBT(NBTTagCompound tag) {
        motionX = tag.getDouble("MotionX");
        motionY = tag.getDouble("MotionY");
        motionZ = tag.getDouble("MotionZ");
        setPositionAndRotation(tag.getDouble("PosX"), tag.getDouble("PosY"), tag.getDouble("PosZ"),
                tag.getFloat("Yaw"), tag.getFloat("Pitch"));
        fallDistance = tag.getFloat("FallDistance");
        onGround = tag.getBoolean("OnGround");
        customName = tag.getString("CustomName");
        readEntityFromNBT(tag);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "#" + entityId + "[" + getName() + " @ " + posX + ", " + posY + ", " + posZ + "]";
    }

    /** Placed even where spawning is refused; position changed and must be sent. */
    public boolean hangingPlaced, needsUpdate;
    public Team getTeam() { return world.getScoreboard().getPlayersTeam(getName()); }
    /** A player's hit; true ends the attack there. */
    public boolean hitByEntity(Entity attacker) { return false; }
    public Direction getFacing() { return Direction.byHorizontalIndex(MathHelper.floor(rotationYaw / 90.0F + 0.5D) & 3); }
    protected boolean canTriggerWalking() { return true; }
    public void playBreakSound() { playSound("random.break", 1.0F, 1.0F); }
    public float getYOffset() { return 0.0F; }
    /**
     * A fixed limit of 4096 (64 squared); the game's limit is scaled by the size of the bounding
     * box.
     */
    public boolean isInRangeToRender(double distanceSq) { return distanceSq < 4096.0D; }
    /** Packed light at the eyes: sky light << 20 | block light << 4. */
    public int getBrightnessForRender(float partialTicks) { return world.getSkyLight(new BlockPos(posX, posY + getEyeHeight(), posZ)) << 20; }
    public float getBrightness(float partialTicks) { return world.getLightBrightness(new BlockPos(posX, posY + getEyeHeight(), posZ)); }

    /**
     * The game's version also marks the entity airborne.
     */
    public void applyMomentum(double x, double y, double z) {
        motionX += x;
        motionY += y;
        motionZ += z;
    }

    public boolean writeToNBTOptional(NBTTagCompound tag) {
        // Always saves and returns true; the game's version skips dead or ridden entities and
        // returns false for them.
        writeToNBT(tag);
        return true;
    }

    public EntityItem dropItem(Item item, int count) {
        if (count <= 0 || item == null) return null;
        EntityItem drop = new EntityItem(world, posX, posY, posZ, new ItemStack(item, count));
        world.spawnEntity(drop);
        return drop;
    }

    /** Stands the entity on the middle of the block's bottom face. */
    public void moveToBlockPosAndAngles(BlockPos pos, float yaw, float pitch) {
        setLocationAndAngles(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D, yaw, pitch);
    }

    public boolean isOnGround() {
        return onGround;
    }

    public boolean isInLiquid() {
        return isInWater() || isInLava();
    }

    public IChatComponent getDisplayName() {
        return new ChatComponentText(getName());
    }
}
