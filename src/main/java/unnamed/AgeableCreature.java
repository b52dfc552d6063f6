/*
 * Tracks a creature's age in ticks. A negative age marks a child that counts up toward zero on
 * each server tick, and a positive age counts down. The server keeps the exact age in cachedAge,
 * while data watcher slot 12 carries only its sign, clamped to -1, 0 or 1. Every change goes
 * through setAge, which also resizes the entity through setChild and setScale.
 */
package unnamed;

public abstract class AgeableCreature extends TaskOwner {
    protected int cachedAge;
    protected int loveTicks;
    /**
     * Sum of the age changes that addAge applied with its flag set; it is restored as the age
     * whenever addAge leaves the age at zero.
     */
    protected int forcedAge;

    /** Unscaled size; the width stays negative until setSize is first called. */
    private float baseWidth = -1.0F;
    private float baseHeight;
    
    private static final String classId = "CL_00001530";

    public AgeableCreature(World world) {
        super(world);
    }

    public abstract AgeableCreature createChild(AgeableCreature parent);

    @Override
    public boolean interact(Player player) {
        ItemStack itemstack = player.inventory.getCurrentItem();

        // Any spawn egg counts as handled and returns true. A child is spawned only on the server,
        // and only when the egg's damage value maps to this exact class.
        if (itemstack != null && itemstack.getItem() == Items.spawnEgg) {
            if (!this.world.isRemote) {
                Class<?> oclass = EntityList
                        .getClassById(itemstack.getItemDamage());

                if (oclass != null && this.getClass() == oclass) {
                    AgeableCreature entityageable = this.createChild(this);

                    if (entityageable != null) {
                        // A child spawned at -24000 is grown up by onLivingUpdate after 24000
                        // server ticks.
                        entityageable.setAge(-24000);
                        entityageable.setLocationAndAngles(this.posX, this.posY, this.posZ, 0.0F, 0.0F);
                        this.world.spawnEntity(entityageable);

                        if (itemstack.hasDisplayName()) {

                            entityageable.setCustomNameTag(itemstack.getDisplayName());
                        }

                        if (!player.capabilities.isCreativeMode) {
                            --itemstack.stackSize;

                            if (itemstack.stackSize <= 0) {
                                player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
                            }
                        }
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        this.dataWatcher.addObject(12, (byte) 0);
    }

    public int getAge() {
        return this.world.isRemote ? this.dataWatcher.getWatchableObjectByte(12) : this.cachedAge;
    }

    public void addAge(int amount, boolean flag) {
        int j = this.getAge();
        int k = j;
        // amount is in units of 20 ticks, so age -1000 with amount 30 becomes -400.
        j += amount * 20;
        // Age never passes zero here: age -100 with amount 10 gives 100, which is clamped to 0,
        // and onGrowUp fires because the old age was negative.
        if (j > 0) {
        	j = 0;
        	if (k < 0) {
        		this.onGrowUp();
        	}
        }
        // l is the change left after clamping, 100 in that example rather than 200.
        int l = j - k;
        this.setAge(j);

        if (flag) {
            this.forcedAge += l;

            if (this.loveTicks == 0) {
                this.loveTicks = 40;
            }
        }

        // Unless forcedAge is 0, an age that lands on zero is replaced by the accumulated
        // forcedAge.
        if (this.getAge() == 0) {
            this.setAge(this.forcedAge);
        }
    }

    public void addAgeUnforced(int amount) {
        this.addAge(amount, false);
    }

    public void setAge(int age) {
        this.dataWatcher.updateObject(12, (byte) MathHelper.clamp(age, -1, 1));
        this.cachedAge = age;
        this.setChild(this.isChild());
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound nbt) {
        super.writeEntityToNBT(nbt);
        nbt.setInteger("Age", this.getAge());
        nbt.setInteger("ForcedAge", this.forcedAge);
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound nbt) {
        super.readEntityFromNBT(nbt);
        this.setAge(nbt.getInteger("Age"));
        this.forcedAge = nbt.getInteger("ForcedAge");
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();

        if (this.world.isRemote) {
            if (this.loveTicks > 0) {
                if (this.loveTicks % 4 == 0) {
                    this.world.spawnParticle(ParticleType.VILLAGER_HAPPY,
                            this.posX + (double) (this.random.nextFloat() * this.width * 2.0F) - (double) this.width,
                            this.posY + 0.5D + (double) (this.random.nextFloat() * this.height),
                            this.posZ + (double) (this.random.nextFloat() * this.width * 2.0F) - (double) this.width,
                            0, 0, 0);
                }

                --this.loveTicks;
            }

            // The scale is refreshed on every client tick from the synced sign of the age.
            this.setChild(this.isChild());
        } else {
            int i = this.getAge();

            // The server moves the age one tick toward zero; onGrowUp runs only on the step from
            // negative to zero.
            if (i < 0) {
            	i++;
            	this.setAge(i);
            	if (i == 0) {
            		this.onGrowUp();
            	}
            }
            else if (i > 0) {
            	i--;
            	this.setAge(i);
            }
        }
    }

    /** When this entity's age changes from negative to zero. */
    protected void onGrowUp() {
    }

    @Override
    public boolean isChild() {
        return this.getAge() < 0;
    }

    public void setChild(boolean flag) {
        this.setScale(flag ? 0.5F : 1.0F);
    }

	/**
	 * Sets the width and height of the entity.
	 */
	@Override
	protected final void setSize(float width, float height) {
		// baseWidth starts at -1, so only the first call applies scale 1. Later calls store the
		// new base size but leave the current size alone until setScale runs again, for example
		// through setAge.
		boolean flag = this.baseWidth > 0.0F;
		this.baseWidth = width;
		this.baseHeight = height;

		if (!flag) {
			this.setScale(1.0F);
		}
	}

	protected final void setScale(float scale) {
		super.setSize(this.baseWidth * scale, this.baseHeight * scale);
	}
}
