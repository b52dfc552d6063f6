// Stand-in for the game's mob base: a living entity with an attack target.
package unnamed;

public abstract class EntityLiving extends EntityLivingBase {
    private EntityLivingBase attackTarget;

    public EntityLiving(World world) {
        super(world);
    }

    public EntityLivingBase getAttackTarget() {
        return attackTarget;
    }

    public void setAttackTarget(EntityLivingBase target) {
        this.attackTarget = target;
    }

    public final AITaskList tasks = new AITaskList();
    public final AITaskList targetTasks = new AITaskList();
    private final PathNavigator navigator = new PathNavigator(this);
    private final LookHelper lookHelper = new LookHelper(this);
    protected MoveHelper moveHelper = new MoveHelper(this);
    private java.util.Map<Attribute, AttributeInstance> attributes;
    private final ItemStack[] equipment = new ItemStack[5];
    private Entity leashHolder;

    public PathNavigator getNavigator() { return navigator; }
    public LookHelper getLookHelper() { return lookHelper; }
    public MoveHelper getMoveHelper() { return moveHelper; }
    /**
     * Returns the mob itself, so every canSee call checks line of sight again; the game's senses
     * cache what was seen for the current tick.
     */
    public EntityLiving getSenses() { return this; }
    public boolean canSee(Entity e) { return canEntityBeSeen(e); }
    public void setAttackTarget(Entity target) { setAttackTarget((EntityLivingBase) target); }

    public AttributeInstance getAttribute(Attribute attribute) {
        // Built lazily on the first lookup, with the same four attributes registered for every
        // mob.
        if (attributes == null) {
            attributes = new java.util.HashMap<>();
            applyEntityAttributes();
        }
        return attributes.get(attribute);
    }

    protected void applyEntityAttributes() {
        for (Attribute a : new Attribute[] {SharedMonsterAttributes.maxHealth, SharedMonsterAttributes.movementSpeed,
                SharedMonsterAttributes.followRange, SharedMonsterAttributes.attackDamageAttribute}) attributes.put(a, new AttributeInstance(a));
    }

    @Override
    public float getMaxHealth() { return (float) getAttribute(SharedMonsterAttributes.maxHealth).getAttributeValue(); }

    @Override
    public void onLivingUpdate() {
        if (!world.isRemote) {
            targetTasks.onUpdateTasks();
            tasks.onUpdateTasks();
            navigator.onUpdateNavigation();
            updateAITasks();
            moveHelper.onUpdateMoveHelper();
            lookHelper.onUpdateLook();
            if (random.nextInt(1000) == 0) playSound(getLivingSound(), getSoundVolume(), 1.0F);
            // Despawns at once when no player is within 32 blocks; the game's despawning waits for
            // idle time and a random chance.
            if (canDespawn() && world.getClosestPlayer(this, 32.0D) == null) setDead();
        }
        super.onLivingUpdate();
        isJumping = false;
        if (onGround && canTriggerWalking() && ticksExisted % 8 == 0 && (posX != prevPosX || posZ != prevPosZ)) {
            BlockPos below = new BlockPos(posX, posY - 0.2D, posZ);
            playStepSound(below, world.getBlockState(below).getBlock());
        }
    }

    protected void updateAITasks() {}
    /** Rider steering (ask only with a player riding). */
    public boolean isAIEnabled() { return false; }
    public int getVerticalFaceSpeed() { return 40; }

    public void faceEntity(Entity e, float maxYaw, float maxPitch) {
        // The turn limits are ignored and the pitch is left as it was; the game's version turns
        // gradually and sets the pitch too.
        rotationYaw = (float) (Math.atan2(e.posZ - posZ, e.posX - posX) * 180.0D / Math.PI) - 90.0F;
    }

    @Override
    public boolean interactFirst(Player player) { return interact(player); }
    protected boolean interact(Player player) { return false; }
    protected boolean canDespawn() { return false; }
    protected String getLivingSound() { return null; }
    protected String getHurtSound() { return "game.neutral.hurt"; }
    protected String getDeathSound() { return "game.neutral.die"; }
    protected float getSoundVolume() { return 1.0F; }
    protected void playStepSound(BlockPos pos, Block block) { playSound("step." + block, 0.15F, 1.0F); }

    @Override
    public void playSound(String name, float volume, float pitch) {
        if (name != null) super.playSound(name, volume, pitch);
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (!super.attackEntityFrom(source, amount)) return false;
        if (getHealth() > 0.0F) playSound(getHurtSound(), getSoundVolume(), 1.0F);
        return true;
    }

    @Override
    public void onDeath(DamageSource source) {
        playSound(getDeathSound(), getSoundVolume(), 1.0F);
        if (!world.isRemote) dropFewItems(source.getEntity() instanceof Player, 0);
    }

    protected Item getDropItem() { return null; }
    protected void dropFewItems(boolean recentlyHit, int looting) { dropItem(getDropItem(), random.nextInt(3 + looting)); }

    public boolean attackEntityAsMob(Entity e) {
        return e.attackEntityFrom(DamageSource.causeMobDamage(this), (float) getAttribute(SharedMonsterAttributes.attackDamageAttribute).getAttributeValue());
    }

    public IEntityLivingData onInitialSpawn(DifficultyInstance difficulty, IEntityLivingData data) { return data; }
    public void setCurrentItemOrArmor(int slot, ItemStack stack) { equipment[slot] = stack; }
    @Override
    public ItemStack getHeldItem() { return equipment[0]; }
    public boolean getCanSpawnHere() { return true; }

    public boolean canSpawnHere() {
        return world.checkNoEntityCollision(boundingBox, this) && world.getCollidingBoundingBoxes(this, boundingBox).isEmpty() && !world.containsAnyLiquid(boundingBox);
    }

    public int getMaxSpawnCount() { return 4; }
    public boolean getLeashed() { return leashHolder != null; }
    public Entity getLeashHolder() { return leashHolder; }
    /** Ties the lead to the holder. */
    public void setLeashedToEntity(Entity holder, boolean sendPacket) { leashHolder = holder; }

    /** Unties the lead, dropping it when asked. */
    public void clearLeashed(boolean sendPacket, boolean dropLead) {
        leashHolder = null;
        if (dropLead) dropItem(Items.lead, 1);
    }
}
