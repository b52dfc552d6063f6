// Stand-in for the game's container slot: one index of an inventory.
package unnamed;

public class Slot {
    public final Inventory inventory;
    private final int slotIndex;
    public int slotNumber;
    public int xDisplayPosition, yDisplayPosition;

    public Slot(Inventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.slotIndex = index;
        this.xDisplayPosition = x;
        this.yDisplayPosition = y;
    }

    public int getSlotIndex() { return slotIndex; }
    public ItemStack getStack() { return inventory.getStackInSlot(slotIndex); }
    public boolean isItemValid(ItemStack stack) { return true; }
    public int getSlotStackLimit() { return inventory.getInventoryStackLimit(); }

    public void putStack(ItemStack stack) {
        inventory.setInventorySlotContents(slotIndex, stack);
        onSlotChanged();
    }

    public void onSlotChanged() {
        inventory.markDirty();
    }

    public ItemStack decrStackSize(int count) {
        return inventory.decrStackSize(slotIndex, count);
    }

    public void onPickupFromSlot(Player player, ItemStack stack) {
        onSlotChanged();
    }

    public boolean hasStack() { return getStack() != null; }

    /** Called after a shift-click took part of a crafted stack (new, old). */
    public void onSlotChange(ItemStack stack, ItemStack original) {
    }
}
