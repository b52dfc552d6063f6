// Stand-in for the game's villager trade: one or two items bought, one sold, uses out of a maximum.
package unnamed;

public class RecipeEntry {
    private final ItemStack itemToBuy, secondItem, itemToSell;
    private int uses, maxUses;

    public RecipeEntry(ItemStack itemToBuy, ItemStack secondItem, ItemStack itemToSell, int uses, int maxUses) {
        this.itemToBuy = itemToBuy;
        this.secondItem = secondItem;
        this.itemToSell = itemToSell;
        this.uses = uses;
        this.maxUses = maxUses;
    }

    public RecipeEntry(NBTTagCompound tag) {
        this(ItemStack.loadItemStackFromNBT(tag.getCompoundTag("buy")),
                tag.hasKey("buyB", 10) ? ItemStack.loadItemStackFromNBT(tag.getCompoundTag("buyB")) : null,
                ItemStack.loadItemStackFromNBT(tag.getCompoundTag("sell")), tag.getInteger("uses"), tag.getInteger("maxUses"));
    }

    public NBTTagCompound writeToTags() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.setTag("buy", itemToBuy.writeToNBT(new NBTTagCompound()));
        if (secondItem != null) tag.setTag("buyB", secondItem.writeToNBT(new NBTTagCompound()));
        tag.setTag("sell", itemToSell.writeToNBT(new NBTTagCompound()));
        tag.setInteger("uses", uses);
        tag.setInteger("maxUses", maxUses);
        return tag;
    }

    public ItemStack getItemToBuy() { return itemToBuy; }
    /** The second item bought, or null. */
    public ItemStack getSecondItem() { return secondItem; }
    public boolean hasSecondItem() { return secondItem != null; }
    /** The item sold. */
    public ItemStack getItemToSell() { return itemToSell; }
    public int getUses() { return uses; }
    public int getMaxUses() { return maxUses; }
    public boolean isDisabled() { return uses >= maxUses; }

    /** Uses the trade up. */
    public void incrementToolUses() { this.uses = this.maxUses; }
}
