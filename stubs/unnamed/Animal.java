// Stand-in for the game's animal: its breeding food puts an adult in love for 600 ticks and grows a child.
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
        // This stub spawns no heart particles while in love, unlike the game, which shows them
        // every tenth tick.
        if (inLove > 0) inLove = getAge() != 0 ? 0 : inLove - 1;
    }

    public boolean isBreedingItem(ItemStack stack) { return stack != null && stack.getItem() == Items.wheat; }

    @Override
    public boolean interact(Player player) {
        ItemStack stack = player.inventory.getCurrentItem();
        if (!isBreedingItem(stack) || !isChild() && (getAge() != 0 || inLove > 0)) return super.interact(player);
        if (!player.capabilities.isCreativeMode && --stack.stackSize <= 0) player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
        if (isChild()) addAge((int) (-getAge() / 20 * 0.1F), true);
        else setInLove(player);
        return true;
    }

    public void setInLove(Player player) {
        inLove = 600;
        playerInLove = player;
        world.setEntityState(this, (byte) 18);
    }

    public boolean isInLove() { return inLove > 0; }
    public void resetInLove() { inLove = 0; }
    public Player getPlayerInLove() { return playerInLove; }
    public boolean canMateWith(Animal other) { return other != this && other.getClass() == getClass() && isInLove() && other.isInLove(); }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        inLove = 0;
        return super.attackEntityFrom(source, amount);
    }
}
