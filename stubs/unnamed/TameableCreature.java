// Stand-in for the game's tameable animal: tamed and sitting flags, owner, the sit goal.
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

    protected void initEntityAI() {}
    public boolean isTamed() { return (dataWatcher.getWatchableObjectByte(16) & 4) != 0; }
    public boolean isSitting() { return (dataWatcher.getWatchableObjectByte(16) & 1) != 0; }
    public void setSitting(boolean sitting) { setFlag(1, sitting); }
    public String getOwnerId() { return dataWatcher.getWatchableObjectString(17); }
    public void setOwner(String id) { dataWatcher.updateObject(17, id); }
    public boolean isOwner(EntityLivingBase e) { return e.getUniqueID().toString().equals(getOwnerId()); }

    public void setTamed(boolean tamed) {
        setFlag(4, tamed);
        initEntityAI();
    }

    private void setFlag(int bit, boolean on) {
        byte b = dataWatcher.getWatchableObjectByte(16);
        dataWatcher.updateObject(16, (byte) (on ? b | bit : b & ~bit));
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
        setTamed(!getOwnerId().isEmpty());
        sitAI.setEnabled(tag.getBoolean("Sitting"));
        setSitting(tag.getBoolean("Sitting"));
    }
}
