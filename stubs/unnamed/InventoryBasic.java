// Stand-in for the game's plain named inventory (a chest), which may be locked.
package unnamed;

public class InventoryBasic implements ILockableContainer {
    private final String title;
    private final ItemStack[] stacks;
    public LockCode lockCode = LockCode.EMPTY_CODE;

    public InventoryBasic(String title, int size) {
        this.title = title;
        this.stacks = new ItemStack[size];
    }

    @Override public int getSizeInventory() { return stacks.length; }
    @Override public ItemStack getStackInSlot(int index) { return stacks[index]; }
    /**
     * Stores the stack unchanged; the game caps its size at the stack limit and marks dirty.
     */
    @Override public void setInventorySlotContents(int index, ItemStack stack) { stacks[index] = stack; }
    @Override public IChatComponent getDisplayName() { return new ChatComponentText(title); }
    @Override public boolean isLocked() { return !lockCode.isEmpty(); }
    @Override public LockCode getLockCode() { return lockCode; }
}
