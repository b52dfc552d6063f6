/*
 * A slime variant that jumps, never burns, is lit at full brightness and spawns flame particles.
 * Its damage, spawn group size and jump heights scale with its size. Splitting creates more magma
 * cubes. Spawning needs a non-peaceful world and a clear, liquid-free bounding box.
 */
package unnamed;

public class MagmaCubeEntity extends SlimeEntity {
    private static final String __OBFID = "CL_00001691";

    public MagmaCubeEntity(World worldIn)
    {
        super(worldIn);
        this.isJumper = true;
    }

    @Override
    protected void applyEntityAttributes()
    {
        super.applyEntityAttributes();
        // Base speed is the float 0.2 widened to double.
        this.getAttribute(SharedMonsterAttributes.movementSpeed).setBaseValue(0.20000000298023224D);
    }

    /**
     * Returns true unless the world is on peaceful difficulty.
     */
    @Override
    public boolean getCanSpawnHere()
    {
        return this.world.getDifficulty() != Difficulty.PEACEFUL;
        
    }

    /**
     * Returns true if the bounding box is free of entities, collisions and liquids.
     */
    @Override
    public boolean canSpawnHere()
    {
        return this.world.checkNoEntityCollision(this.getBoundingBox(), this) && this.world.getCollidingBoundingBoxes(this, this.getBoundingBox()).isEmpty() && !this.world.containsAnyLiquid(this.getBoundingBox());
    }

    @Override
    public int getMaxSpawnCount()
    {
        // Three per size step, so a size 4 cube allows 12.
        return getSize() * 3;
    }

    @Override
    public int getBrightnessForRender(float partialTicks)
    {
        // A constant is returned, ignoring partialTicks and the light around the entity.
        return 15728880;
    }

    @Override
    public float getBrightness(float partialTicks)
    {
        return 1.0F;
    }

    @Override
    protected ParticleType getParticleType()
    {
        return ParticleType.FLAME;
    }

    @Override
    protected SlimeEntity createChild()
    {
        // Children from splitting are magma cubes, not plain slimes.
        return new MagmaCubeEntity(this.world);
    }

    @Override
    protected Item getDropItem()
    {
        return Items.MAGMA;
    }

    @Override
    protected void dropFewItems(boolean wasRecentlyHit, int bonus)
    {
        Item item = this.getDropItem();

        if (item != null && this.getSize() > 1)
        {
            // nextInt(4) - 2 ranges from -2 to 1, and counts of zero or less drop nothing. With
            // bonus 2, a roll of 3 plus 2 gives 3 items; a size 1 cube never drops.
            int count = this.random.nextInt(4) - 2;

            if (bonus > 0)
            {
                count += this.random.nextInt(bonus + 1);
            }

            for (int j = 0; j < count; ++j)
            {
                this.dropItem(item, 1);
            }
        }
    }

    @Override
    public boolean isBurning()
    {
        return false;
    }

    /**
     * Gets the amount of damage dealt to the player when "attacked" by the mob.
     */
    @Override
    protected int getDamageMultiplier()
    {
        // Four times the parent multiplier.
        return super.getDamageMultiplier() * 4;
    }

    /**
     * Reduces the scale by ten percent.
     */
    @Override
    protected void applyFriction()
    {
    	this.scale *= 0.9F;
    }

    @Override
    protected void setJumpHeight()
    {
    	// Grows 0.1 per size step, so size 3 jumps with 0.72; needsSync marks the change for
    	// syncing.
    	this.jumpMotion = 0.42F + (float) this.getSize() * 0.1F;
    	this.needsSync = true;
    }

    @Override
    protected void handleJumpLava()
    {
    	// The lava jump is smaller, so size 3 gets 0.22 + 0.15 = 0.37.
    	this.jumpMotion = 0.22F + (float) this.getSize() * 0.05F;
    	this.needsSync = true;
    }

    /**
     * Left empty, so strafe and forward input never move this entity.
     */
    @Override
    public void applyMovement(float strafe, float forward)
    {
    }

    @Override
    protected boolean canDamagePlayer()
    {
        return true;
    }

    @Override
    protected int getJumpDelay()
    {
        // Waits two more than the parent between jumps.
        return super.getJumpDelay() + 2;
    }

    @Override
    protected String getSoundName()
    {
        // Any size above 1 uses the big sound.
        return this.getSize() > 1 ? "mob.magmacube.big" : "mob.magmacube.small";
    }

    @Override
    protected boolean hasSquishSound()
    {
        return true;
    }
}
