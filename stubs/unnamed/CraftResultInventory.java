// Stand-in for the game's crafting result: a one-slot inventory.
package unnamed;

public class CraftResultInventory implements Inventory {
    private ItemStack result;

    @Override
    public int getSizeInventory() { return 1; }

    @Override
    public ItemStack getStackInSlot(int index) { return result; }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) { result = stack; }
}
