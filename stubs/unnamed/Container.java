// Stand-in for the game's container: an ordered list of slots over inventories.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {
    public final List<Slot> inventorySlots = new ArrayList<>();
    public int windowId;

    protected Slot addSlot(Slot slot) {
        slot.slotNumber = inventorySlots.size();
        inventorySlots.add(slot);
        return slot;
    }

    public Slot getSlot(int index) {
        return inventorySlots.get(index);
    }

    public abstract boolean canInteractWith(Player player);

    public final List<Player> crafters = new ArrayList<>();
    private final List<ItemStack> inventoryItemStacks = new ArrayList<>();

    public List<ItemStack> getInventory() {
        List<ItemStack> stacks = new ArrayList<>();
        for (Slot slot : inventorySlots) stacks.add(slot.getStack());
        return stacks;
    }

    /** Sends each slot that changed since the last call to every listener. */
    public void detectAndSendChanges() {
        for (int i = 0; i < inventorySlots.size(); i++) {
            if (inventoryItemStacks.size() <= i) inventoryItemStacks.add(null);
            ItemStack stack = inventorySlots.get(i).getStack();
            if (!ItemStack.areItemStacksEqual(inventoryItemStacks.get(i), stack)) {
                ItemStack copy = stack == null ? null : stack.copy();
                inventoryItemStacks.set(i, copy);
                for (Player listener : crafters) listener.sendSlotContents(this, i, copy);
            }
        }
    }

    /** Adds the player as a listener and sends it the whole contents. */
    public void addCraftingListener(Player player) {
        if (!crafters.contains(player)) crafters.add(player);
        player.updateCraftingInventory(this, getInventory());
        detectAndSendChanges();
    }

    /** The player closes the container: the stack on the pointer is dropped. */
    public void releasePlayer(Player player) {
        ItemStack held = player.inventory.getItemStack();
        if (held != null) {
            player.dropItem(held, false);
            player.inventory.setItemStack(null);
        }
    }

    public void onCraftMatrixChanged(Inventory inventory) {
        detectAndSendChanges();
    }

    /** Shift-click: moves the slot's stack elsewhere; the stack before the move, or null. */
    public ItemStack transferStackInSlot(Player player, int index) {
        return null;
    }

    public boolean canMergeSlot(ItemStack stack, Slot slot) {
        return true;
    }

    /** Moves the stack into slots from..to-1 (backwards if reverse): onto equal stacks first, then into empty slots. */
    protected boolean mergeItemStack(ItemStack stack, int from, int to, boolean reverse) {
        int before = stack.stackSize;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < to - from && stack.stackSize > 0; k++) {
                Slot slot = inventorySlots.get(reverse ? to - 1 - k : from + k);
                ItemStack s = slot.getStack();
                int limit = Math.min(stack.getMaxStackSize(), slot.getSlotStackLimit());
                if (pass == 0 && s != null && s.isItemEqual(stack) && ItemStack.areItemStackTagsEqual(s, stack) && s.stackSize < limit) {
                    int moved = Math.min(stack.stackSize, limit - s.stackSize);
                    s.stackSize += moved;
                    stack.stackSize -= moved;
                    slot.onSlotChanged();
                } else if (pass == 1 && s == null && slot.isItemValid(stack)) {
                    ItemStack put = stack.copy();
                    put.stackSize = Math.min(stack.stackSize, limit);
                    stack.stackSize -= put.stackSize;
                    slot.putStack(put);
                }
            }
        }
        return stack.stackSize < before;
    }

    /** A click on a slot: mode 0 swaps the slot's stack with the pointer's (slot -999 drops the pointer's),
     *  1 shift-clicks, 2 swaps it with hotbar slot {@code button}. Returns the slot's stack before. */
    public ItemStack slotClick(int slotId, int button, int mode, Player player) {
        PlayerInventory inventory = player.inventory;
        if (slotId == -999) {
            if (inventory.getItemStack() != null) player.dropItem(inventory.getItemStack(), true);
            inventory.setItemStack(null);
            return null;
        }
        if (mode == 1) return transferStackInSlot(player, slotId);
        Slot slot = getSlot(slotId);
        ItemStack stack = slot.getStack();
        if (mode == 2) {
            slot.putStack(inventory.getStackInSlot(button));
            inventory.setInventorySlotContents(button, stack);
        } else if (inventory.getItemStack() == null || slot.isItemValid(inventory.getItemStack())) {
            slot.putStack(inventory.getItemStack());
            inventory.setItemStack(stack);
        }
        return stack;
    }
}
