// Stand-in for the game's slime: size, hops, landing squish, touch damage, splits on death.
package unnamed;

public class SlimeEntity extends EntityLiving {
    /** Hops up out of lava. */
    public boolean isJumper;
    public float jumpMotion, scale;
    public boolean needsSync;
    private int size = 1;

    public SlimeEntity(World world) {
        super(world);
        moveHelper = new SlimeMoveHelper(this);
        setSlimeSize(1 << random.nextInt(3));
        tasks.addTask(3, new TimedMoveTask(this));
        targetTasks.addTask(1, new NearestTargetGoal2(this));
    }

    public int getSize() { return size; }

    public void setSlimeSize(int size) {
        this.size = size;
        setSize(0.51F * size, 0.51F * size);
        getAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(size * size);
        setHealth(getMaxHealth());
    }

    protected ParticleType getParticleType() { return ParticleType.SLIME; }
    protected SlimeEntity createChild() { return new SlimeEntity(world); }
    @Override
    protected Item getDropItem() { return size == 1 ? Items.slime_ball : null; }
    /** Damage to a touched player. */
    protected int getDamageMultiplier() { return size; }
    protected void applyFriction() { scale *= 0.6F; }
    protected void setJumpHeight() { jumpMotion = 0.42F; }
    /** Jump out of lava. */
    protected void handleJumpLava() { jumpMotion = 0.22F; }
    public void applyMovement(float strafe, float forward) { moveFlying(strafe, forward, onGround ? landMovementFactor : jumpMovementFactor); }
    /** Whether it hurts players. */
    protected boolean canDamagePlayer() { return size > 1; }
    /** Ticks between hops. */
    protected int getJumpDelay() { return random.nextInt(20) + 10; }
    protected String getSoundName() { return size > 1 ? "mob.slime.big" : "mob.slime.small"; }
    protected boolean hasSquishSound() { return size > 2; }

    @Override
    public void jump() {
        setJumpHeight();
        motionY = jumpMotion;
    }

    @Override
    public void moveEntityWithHeading(float strafe, float forward) {
        applyMovement(strafe, forward);
        super.moveEntityWithHeading(0.0F, 0.0F);
    }

    @Override
    public void onUpdate() {
        boolean wasOnGround = onGround;
        super.onUpdate();
        if (onGround && !wasOnGround) {
            for (int i = 0; i < size * 8; i++) world.spawnParticle(getParticleType(), posX, posY, posZ, 0.0D, 0.0D, 0.0D);
            if (hasSquishSound()) playSound(getSoundName(), getSoundVolume(), 1.0F);
            scale = -0.5F;
        }
        applyFriction();
    }

    @Override
    public void onLivingUpdate() {
        if (isJumper && isInLava()) {
            handleJumpLava();
            motionY = jumpMotion;
        }
        if (!world.isRemote && canDamagePlayer()) {
            for (Player p : world.getEntitiesWithinAABB(Player.class, boundingBox)) p.attackEntityFrom(DamageSource.causeMobDamage(this), getDamageMultiplier());
        }
        super.onLivingUpdate();
    }

    @Override
    public void onDeath(DamageSource source) {
        super.onDeath(source);
        for (int i = size > 1 ? 2 + random.nextInt(3) : 0; i > 0; i--) {
            SlimeEntity child = createChild();
            child.setSlimeSize(size / 2);
            child.setLocationAndAngles(posX + random.nextFloat() - 0.5D, posY + 0.5D, posZ + random.nextFloat() - 0.5D, 0.0F, 0.0F);
            world.spawnEntity(child);
        }
    }
}
