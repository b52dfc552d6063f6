// Stand-in for the game's crafting grid: a width x height inventory that tells its container of each change.
package unnamed;

public class CraftingInventory implements Inventory {
    private final ItemStack[] stacks;
    private final Container container;

    public CraftingInventory(Container container, int width, int height) {
        this.container = container;
        this.stacks = new ItemStack[width * height];
    }

    @Override
    public int getSizeInventory() { return stacks.length; }

    /**
     * An index past the end throws here, while the game returns null.
     */
    @Override
    public ItemStack getStackInSlot(int index) { return stacks[index]; }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) {
        stacks[index] = stack;
        container.onCraftMatrixChanged(this);
    }

    @Override
    public ItemStack decrStackSize(int index, int count) {
        ItemStack taken = Inventory.super.decrStackSize(index, count);
        if (taken != null) container.onCraftMatrixChanged(this);
        return taken;
    }
}
