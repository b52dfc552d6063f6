/*
 * Describes a rideable pig mob. The constructor lists its AI goals by priority and keeps the tempt
 * goal for getTemptGoal. The saddle flag lives in data watcher slot 16. entityInit creates that
 * slot, getSaddled and setSaddled use it, and the NBT methods save and load it. interact mounts a
 * player on a saddled pig. Drops, lightning, falls and breeding are handled by overrides.
 */
package unnamed;

public class Pig extends Animal
{
    private final TemptGoal temptGoal;
    private static final String classId = "CL_00001647";

    public Pig(World worldIn)
    {
        super(worldIn);
        this.setSize(0.9F, 0.9F);
        this.getNavigator().setAvoidsWater(true);
        // Lower numbers are higher priorities. The carrot and wheat follow goals share priority 4.
        this.tasks.addTask(0, new FloatGoal(this));
        this.tasks.addTask(1, new BlockMoveGoal(this, 1.25D));
        // The tempt goal is kept in a field so getTemptGoal can return it.
        this.tasks.addTask(2, this.temptGoal = new TemptGoal(this, 0.3F));
        this.tasks.addTask(3, new MobTargetingTask(this, 1.0D));
        this.tasks.addTask(4, new FollowGoal(this, 1.2D, Items.carrot, false));
        this.tasks.addTask(4, new FollowGoal(this, 1.2D, Items.wheat, false));
        this.tasks.addTask(5, new LookGoal(this, 1.1D));
        this.tasks.addTask(6, new WanderGoal(this, 1.0D));
        this.tasks.addTask(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.tasks.addTask(8, new LookIdleGoal(this));
    }

    @Override
    protected void applyEntityAttributes()
    {
        super.applyEntityAttributes();
        this.getAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(10.0D);
        this.getAttribute(SharedMonsterAttributes.movementSpeed).setBaseValue(0.25D);
    }

    /**
     * Returns true if the rider holds a carrot.
     */
    @Override
    public boolean isAIEnabled()
    {
        // Only a Player rider counts; any other rider or no rider leaves heldItem null.
        ItemStack heldItem = this.riddenByEntity instanceof Player ? ((Player)this.riddenByEntity).getHeldItem() : null;
        return heldItem != null && heldItem.getItem() == Items.carrot;
    }

    @Override
    protected void entityInit()
    {
        super.entityInit();
        // Slot 16 starts at 0, unsaddled, and bit 0 holds the saddle flag.
        this.dataWatcher.addObject(16, Byte.valueOf((byte)0));
    }

    /**
     * Writes the saddle state to NBT.
     */
    @Override
    public void writeEntityToNBT(NBTTagCompound compound)
    {
        super.writeEntityToNBT(compound);
        compound.setBoolean("Saddle", this.getSaddled());
    }

    /**
     * Reads the saddle state from NBT.
     */
    @Override
    public void readEntityFromNBT(NBTTagCompound compound)
    {
        super.readEntityFromNBT(compound);
        this.setSaddled(compound.getBoolean("Saddle"));
    }

    @Override
    protected String getLivingSound()
    {
        return "mob.pig.say";
    }

    @Override
    protected String getHurtSound()
    {
        return "mob.pig.say";
    }

    @Override
    protected String getDeathSound()
    {
        return "mob.pig.death";
    }

    @Override
    protected void playStepSound(BlockPos pos, Block block)
    {
        this.playSound("mob.pig.step", 0.15F, 1.0F);
    }

    /**
     * Called when a player interacts with this mob; a saddled pig lets the player mount it.
     */
    @Override
    public boolean interact(Player player)
    {
        // The base class gets first claim on the interaction. Mounting happens only server-side,
        // and only when the pig is free or already carries this player.
        if (super.interact(player))
        {
            return true;
        }
        else if (this.getSaddled() && !this.world.isRemote && (this.riddenByEntity == null || this.riddenByEntity == player))
        {
            player.mountEntity(this);
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    protected Item getDropItem()
    {
        // A burning pig yields cooked porkchops.
        return this.isBurning() ? Items.cookedPorkchop : Items.porkchop;
    }

    @Override
    protected void dropFewItems(boolean wasRecentlyHit, int lootingLevel)
    {
        // nextInt(3)+1 gives 1 to 3, plus 0 to lootingLevel more; looting 2 gives 1 to 5
        // porkchops.
        int count = this.random.nextInt(3) + 1 + this.random.nextInt(1 + lootingLevel);
        for (int i = 0; i < count; ++i)
        {
            if (this.isBurning())
            {
                this.dropItem(Items.cookedPorkchop, 1);
            }
            else
            {
                this.dropItem(Items.porkchop, 1);
            }
        }
        // A saddle is dropped in addition to the meat.
        if (this.getSaddled())
        {
            this.dropItem(Items.saddle, 1);
        }
    }

    public boolean getSaddled()
    {
        // Only bit 0 of the watched byte is read.
        return (this.dataWatcher.getWatchableObjectByte(16) & 1) != 0;
    }

    public void setSaddled(boolean saddled)
    {
        // The whole byte is written as 0 or 1, so any other bits are cleared.
        if (saddled)
        {
            this.dataWatcher.updateObject(16, Byte.valueOf((byte)1));
        }
        else
        {
            this.dataWatcher.updateObject(16, Byte.valueOf((byte)0));
        }
    }

    @Override
    public void onStruckByLightning(EntityLightningBolt lightningBolt)
    {
        // Runs only server-side. The pig is replaced by a pig zombie with a golden sword at the
        // same position and facing.
        if (!this.world.isRemote)
        {
            EntityPigZombie pigZombie = new EntityPigZombie(this.world);
            pigZombie.setCurrentItemOrArmor(0, new ItemStack(Items.goldenSword));
            pigZombie.setLocationAndAngles(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
            this.world.spawnEntity(pigZombie);
            this.setDead();
        }
    }

    @Override
    public void fall(float distance, float damageMultiplier)
    {
        super.fall(distance, damageMultiplier);

        // The achievement needs a fall over five blocks with a player riding.
        if (distance > 5.0F && this.riddenByEntity instanceof Player)
        {
            ((Player)this.riddenByEntity).addAchievement(AchievementList.flyPig);
        }
    }

    @Override
    public Pig createChild(AgeableCreature partner)
    {
        // The partner is ignored; the child is always a new Pig in this world.
        return new Pig(this.world);
    }

    /**
     * Returns true if the stack can be used to breed this pig.
     */
    @Override
    public boolean isBreedingItem(ItemStack stack)
    {
        return stack != null && stack.getItem() == Items.wheat;
    }

    /**
     * Returns the tempt goal for this entity.
     */
    public TemptGoal getTemptGoal()
    {
        return this.temptGoal;
    }
}
