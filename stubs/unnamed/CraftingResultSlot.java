// Stand-in for the game's crafting result slot: nothing can be put in; taking the result uses up the grid.
package unnamed;

public class CraftingResultSlot extends Slot {
    private final CraftingInventory grid;

    public CraftingResultSlot(Player player, CraftingInventory grid, Inventory result, int index, int x, int y) {
        super(result, index, x, y);
        this.grid = grid;
    }

    @Override
    public boolean isItemValid(ItemStack stack) { return false; }

    /** One item of each filled grid slot is used up. */
    @Override
    public void onPickupFromSlot(Player player, ItemStack stack) {
        for (int i = 0; i < grid.getSizeInventory(); i++) grid.decrStackSize(i, 1);
    }
}
