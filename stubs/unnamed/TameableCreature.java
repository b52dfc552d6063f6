// Stand-in for the game's tameable animal: tamed and sitting flags, owner, and the sit goal.
package unnamed;

public abstract class TameableCreature extends Animal {
    protected SitGoal sitAI = new SitGoal(this);

    public TameableCreature(World world) {
        super(world);
        initEntityAI();
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        dataWatcher.addObject(16, (byte) 0);
        dataWatcher.addObject(17, "");
    }

    /** Sets up the goals that depend on being tamed. */
    protected void initEntityAI() {
    }

    public boolean isTamed() {
        return (dataWatcher.getWatchableObjectByte(16) & 4) != 0;
    }

    public void setTamed(boolean tamed) {
        setFlag(4, tamed);
        initEntityAI();
    }

    public boolean isSitting() {
        return (dataWatcher.getWatchableObjectByte(16) & 1) != 0;
    }

    public void setSitting(boolean sitting) {
        setFlag(1, sitting);
    }

    private void setFlag(int bit, boolean on) {
        byte b = dataWatcher.getWatchableObjectByte(16);
        dataWatcher.updateObject(16, (byte) (on ? b | bit : b & ~bit));
    }

    public String getOwnerId() {
        return dataWatcher.getWatchableObjectString(17);
    }

    public void setOwner(String id) {
        dataWatcher.updateObject(17, id);
    }

    public boolean isOwner(EntityLivingBase entity) {
        return entity.getUniqueID().toString().equals(getOwnerId());
    }

    public EntityLivingBase getOwner() {
        for (Player p : world.playerEntities) if (isOwner(p)) return p;
        return null;
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
        super.writeEntityToNBT(tag);
        tag.setString("Owner", getOwnerId());
        tag.setBoolean("Sitting", isSitting());
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
        super.readEntityFromNBT(tag);
        setOwner(tag.getString("Owner"));
        if (!getOwnerId().isEmpty()) setTamed(true);
        sitAI.setEnabled(tag.getBoolean("Sitting"));
        setSitting(tag.getBoolean("Sitting"));
    }
}
