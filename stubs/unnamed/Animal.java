// Stand-in for the game's animal: its breeding food puts an adult in love for 600 ticks.
package unnamed;

public abstract class Animal extends AgeableCreature {
    private int inLove;
    private Player playerInLove;

    public Animal(World world) {
        super(world);
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        if (getAge() != 0) inLove = 0;
        if (inLove > 0 && --inLove % 10 == 0) world.spawnParticle(ParticleType.HEART, posX, posY + height, posZ, 0.0D, 0.0D, 0.0D);
    }

    public boolean isBreedingItem(ItemStack stack) { return stack != null && stack.getItem() == Items.wheat; }

    @Override
    public boolean interact(Player player) {
        ItemStack stack = player.inventory.getCurrentItem();
        if (!isBreedingItem(stack) || getAge() != 0 || inLove > 0) return super.interact(player);
        if (!player.capabilities.isCreativeMode && --stack.stackSize <= 0) player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
        setInLove(player);
        return true;
    }

    public void setInLove(Player player) {
        inLove = 600;
        playerInLove = player;
        world.setEntityState(this, (byte) 18);
    }

    public boolean isInLove() { return inLove > 0; }
    public void resetInLove() { inLove = 0; }
    /** The player who fed it, or null. */
    public Player getPlayerOwner() { return playerInLove; }
    public boolean canMateWith(Animal other) { return other != this && other.getClass() == getClass() && isInLove() && other.isInLove(); }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        inLove = 0;
        return super.attackEntityFrom(source, amount);
    }
}
