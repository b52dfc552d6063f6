// Stand-in for the game's inventory interface: numbered stack slots.
package unnamed;

public interface Inventory {
    int getSizeInventory();

    ItemStack getStackInSlot(int index);

    void setInventorySlotContents(int index, ItemStack stack);

    /** Takes up to count items out of the slot; null when it is empty. */
    default ItemStack decrStackSize(int index, int count) {
        // Never calls markDirty, while the game's inventories mark themselves dirty after taking
        // items.
        ItemStack stack = getStackInSlot(index);
        if (stack == null) return null;
        if (stack.stackSize <= count) {
            setInventorySlotContents(index, null);
            return stack;
        }
        ItemStack taken = stack.copy();
        taken.stackSize = count;
        stack.stackSize -= count;
        return taken;
    }

    default ItemStack removeStackFromSlot(int index) {
        ItemStack stack = getStackInSlot(index);
        setInventorySlotContents(index, null);
        return stack;
    }

    default int getInventoryStackLimit() {
        return 64;
    }

    default void markDirty() {
    }

    default boolean isUseableByPlayer(Player player) {
        return true;
    }

    default IChatComponent getDisplayName() {
        return new ChatComponentText(getClass().getSimpleName());
    }

    default int getFieldCount() {
        return 0;
    }

    default int getField(int id) {
        return 0;
    }
}
