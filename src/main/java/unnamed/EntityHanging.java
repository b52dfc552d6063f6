/*
 * Base for entities fixed against a block, sized in pixels by subclasses at 16 per block.
 * setFacing accepts only horizontal directions, sets yaw and rebuilds position and bounding box
 * from blockPos. setPosition does the same whenever the block position changes. Every 100 ticks,
 * when the world is not remote, canPlace checks for collisions, support blocks and overlapping
 * hanging entities. A failed check, a hit or any nonzero movement kills the entity and calls
 * breakHanging. NBT keeps the facing index and block coordinates.
 */
package unnamed;

import org.apache.commons.lang3.Validate;

public abstract class EntityHanging extends Entity {
    private int tickCounter;
    protected BlockPos blockPos;
    public Direction facing;
    private static final String CLASS_ID = "CL_00001546";

    public EntityHanging(World world) {
        super(world);
        this.setSize(0.5F, 0.5F);
    }

    public EntityHanging(World world, BlockPos blockPos) {
        this(world);
        this.blockPos = blockPos;
    }

    @Override
    protected void entityInit() {
    }

    protected void setFacing(Direction facing) {
        Validate.notNull(facing);
        Validate.isTrue(facing.getAxis().isHorizontal());
        this.facing = facing;
        // Yaw is the horizontal index times 90, so index 2 gives 180 degrees.
        this.rotationYaw = this.prevRotationYaw = this.facing.getHorizontalIndex() * 90;
        this.updateBoundingBox();
    }

    private void updateBoundingBox() {
        // Nothing is computed until setFacing has set a facing, and blockPos must already be set
        // by then.
        if (facing != null) {
            double d = (double) this.blockPos.getX() + 0.5D;
            double d1 = (double) this.blockPos.getY() + 0.5D;
            double d2 = (double) this.blockPos.getZ() + 0.5D;
            double d4 = this.getOffset(this.getWidthPixels());
            double d5 = this.getOffset(this.getHeightPixels());
            // 0.46875 is 15/32 of a block, moving the centre from the block middle against the
            // facing; block x 10 with facing x offset 1 gives 10.5 - 0.46875 = 10.03125.
            d = d - (double) this.facing.getXOffset() * 0.46875D;
            d2 = d2 - (double) this.facing.getZOffset() * 0.46875D;
            d1 = d1 + d5;
            Direction direction = this.facing.rotateY();
            d = d + d4 * (double) direction.getXOffset();
            d2 = d2 + d4 * (double) direction.getZOffset();
            this.posX = d;
            this.posY = d1;
            this.posZ = d2;
            double d6 = (double) this.getWidthPixels();
            double d7 = (double) this.getHeightPixels();
            double d8 = (double) this.getWidthPixels();

            // On the axis the facing points along, the size becomes one pixel, giving a box 1/16
            // block thick; the other horizontal axis keeps the width.
            if (this.facing.getAxis() == Direction.Axis.Z) {
                d8 = 1.0D;
            } else {
                d6 = 1.0D;
            }

            // Dividing by 32 yields half-extents, so a 32-pixel width gives half-extent 1.0 and a
            // box two blocks wide.
            d6 = d6 / 32.0D;
            d7 = d7 / 32.0D;
            d8 = d8 / 32.0D;
            this.setEntityBoundingBox(new Box(d - d6, d1 - d7, d2 - d8, d + d6, d1 + d7, d2 + d8));
        }
    }

    private double getOffset(int pixels) {
        // Sizes that are multiples of 32 pixels, an even number of blocks, shift half a block onto
        // a block edge; others stay on the block centre.
        return pixels % 32 == 0 ? 0.5D : 0.0D;
    }

    @Override
    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;

        // The counter is compared before it increments, so the check runs on the tick it reaches
        // 100 and then resets; on a remote world it runs past 100 and the check does not fire.
        if (this.tickCounter++ == 100 && !this.world.isRemote) {
            this.tickCounter = 0;

            if (!this.isDead && !this.canPlace()) {
                this.setDead();
                this.breakHanging(null);
            }
        }
    }

    public boolean canPlace() {
        if (!this.world.getCollidingBoundingBoxes(this, this.getBoundingBox()).isEmpty()) {
            return false;
        } else {
            // Support is tested over whole blocks, at least one each way; 48x16 pixels checks 3x1
            // blocks, starting behind blockPos and extending along rotateY and upward.
            int i = Math.max(1, this.getWidthPixels() / 16);
            int j = Math.max(1, this.getHeightPixels() / 16);
            BlockPos blockpos = this.blockPos.offset(this.facing.getOpposite());
            Direction direction = this.facing.rotateY();

            for (int k = 0; k < i; ++k) {
                for (int l = 0; l < j; ++l) {
                    BlockPos blockpos1 = blockpos.offset(direction, k).up(l);
                    Block block = this.world.getBlockState(blockpos1).getBlock();

                    // A block fails when it is neither solid nor accepted by
                    // BlockUtils.isSafeToHang.
                    if (!block.getMaterial().isSolid() && !BlockUtils.isSafeToHang(block)) {
                        return false;
                    }
                }
            }

            // Any hanging entity the box query returns blocks placement.
            for (Object o : this.world.getEntitiesInAABB(this, this.getBoundingBox())) {
                if (o instanceof EntityHanging) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public boolean canBeCollidedWith() {
        return true;
    }

    @Override
    public boolean hitByEntity(Entity entity) {
        // Only player hits go through attackEntityFrom; zero damage still breaks it, since any hit
        // that isn't invulnerable does.
        return entity instanceof Player ? this.attackEntityFrom(DamageSource.causeEntityDamage(entity), 0.0F) : false;
    }

    @Override
    public Direction getFacing() {
        return facing;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (this.isEntityInvulnerable(source)) {
            return false;
        } else {
            // True is returned for every source that isn't invulnerable, but only the first hit on
            // a non-remote world kills, plays the sound and passes the attacker to breakHanging.
            if (!this.isDead && !this.world.isRemote) {
                this.setDead();
                this.playBreakSound();
                this.breakHanging(source.getEntity());
            }

            return true;
        }
    }

    @Override
    public void moveEntity(double x, double y, double z) {
        // Any nonzero displacement, tested by squared length, breaks the entity instead of moving
        // it; a zero vector is ignored.
        if (!this.world.isRemote && !this.isDead && x * x + y * y + z * z > 0.0D) {
            this.setDead();
            this.breakHanging(null);
        }
    }

    @Override
    public void applyMomentum(double x, double y, double z) {
        // Momentum is handled the same way as movement.
        if (!this.world.isRemote && !this.isDead && x * x + y * y + z * z > 0.0D) {
            this.setDead();
            this.breakHanging(null);
        }
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
        // The horizontal index stored here is what readEntityFromNBT reads back under the Facing
        // key.
        tag.setByte("Facing", (byte) this.facing.getHorizontalIndex());
        tag.setDouble("TileX", this.getBlockPos().getX());
        tag.setDouble("TileY", this.getBlockPos().getY());
        tag.setDouble("TileZ", this.getBlockPos().getZ());
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
        this.blockPos = new BlockPos(tag.getInteger("TileX"), tag.getInteger("TileY"), tag.getInteger("TileZ"));
        Direction direction;

        // Three layouts are read in order: Direction holds a full direction index and also moves
        // blockPos one step along it, Facing holds a horizontal index, and Dir is the fallback.
        if (tag.hasKey("Direction", 99)) {
            direction = Direction.byIndex(tag.getByte("Direction"));
            this.blockPos = this.blockPos.offset(direction);
        } else if (tag.hasKey("Facing", 99)) {
            direction = Direction.byHorizontalIndex(tag.getByte("Facing"));
        } else {
            direction = Direction.byIndex(tag.getByte("Dir"));
        }

        // setFacing fails validation on an up or down direction.
        this.setFacing(direction);
    }

    /**
     * These pixel sizes set both the box extents and the support area that canPlace checks.
     */
    public abstract int getWidthPixels();

    public abstract int getHeightPixels();

    public abstract void breakHanging(Entity entity);

    @Override
    protected boolean canTriggerWalking() {
        return false;
    }

    @Override
    public void setPosition(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        BlockPos blockpos = this.blockPos;
        // The box is rebuilt only when the block changes, and updateBoundingBox then overwrites
        // the position just set with the face-aligned one.
        this.blockPos = new BlockPos(x, y, z);

        if (!this.blockPos.equals(blockpos)) {
            this.updateBoundingBox();
            this.needsUpdate = true;
        }
    }

    public BlockPos getBlockPos() {
        return blockPos;
    }
}
