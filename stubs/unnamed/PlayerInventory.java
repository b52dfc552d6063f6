// Stand-in for the game's player inventory: 36 main slots (0-8 hotbar) and armour at 36-39 (39 helmet).
package unnamed;

public class PlayerInventory implements Inventory {
    public final ItemStack[] mainInventory = new ItemStack[36];
    public final ItemStack[] armorInventory = new ItemStack[4];
    public int currentItem;
    public Player player;
    private ItemStack itemStack;

    public PlayerInventory(Player player) {
        this.player = player;
    }

    @Override
    public int getSizeInventory() {
        return mainInventory.length + armorInventory.length;
    }

    @Override
    public ItemStack getStackInSlot(int index) {
        return index < 36 ? mainInventory[index] : armorInventory[index - 36];
    }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) {
        if (index < 36) mainInventory[index] = stack;
        else armorInventory[index - 36] = stack;
    }

    public ItemStack getCurrentItem() {
        return currentItem >= 0 && currentItem < 9 ? mainInventory[currentItem] : null;
    }

    /** The armour piece in slot 0 (boots) to 3 (helmet). */
    public ItemStack armorItemInSlot(int slot) {
        return armorInventory[slot];
    }

    /** The stack held on the pointer. */
    public ItemStack getItemStack() { return itemStack; }
    public void setItemStack(ItemStack stack) { this.itemStack = stack; }

    public boolean hasItemStack(ItemStack stack) {
        for (int i = 0; i < getSizeInventory(); i++) {
            if (getStackInSlot(i) != null && getStackInSlot(i).isItemEqual(stack)) return true;
        }
        return false;
    }

    /** Puts the stack into matching stacks, then the first empty main slot; false if some is left. */
    public boolean addItemStackToInventory(ItemStack stack) {
        // The game returns false for a null or empty stack; here stackSize is read unchecked and
        // an empty stack counts as stored.
        for (int i = 0; i < 36 && stack.stackSize > 0; i++) {
            ItemStack s = mainInventory[i];
            if (s != null && s.isItemEqual(stack) && s.isStackable()) {
                int move = Math.min(stack.stackSize, s.getMaxStackSize() - s.stackSize);
                s.stackSize += move;
                stack.stackSize -= move;
            }
        }
        for (int i = 0; i < 36 && stack.stackSize > 0; i++) {
            if (mainInventory[i] == null) {
                // The rest lands whole in one slot, where the game caps each slot at the item's
                // maximum stack size.
                mainInventory[i] = stack.copy();
                stack.stackSize = 0;
            }
        }
        return stack.stackSize == 0;
    }

    public void clearInventory() {
        java.util.Arrays.fill(mainInventory, null);
        java.util.Arrays.fill(armorInventory, null);
        itemStack = null;
    }
}
