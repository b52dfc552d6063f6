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

    /** The players watching this window. */
    protected final List<Player> crafters = new ArrayList<>();
    private final List<ItemStack> sentStacks = new ArrayList<>();

    public List<ItemStack> getInventory() {
        List<ItemStack> stacks = new ArrayList<>();
        for (Slot slot : inventorySlots) stacks.add(slot.getStack());
        return stacks;
    }

    /** Sends each slot that changed since the last call to every watching player. */
    public void detectAndSendChanges() {
        for (int i = 0; i < inventorySlots.size(); i++) {
            ItemStack now = inventorySlots.get(i).getStack();
            if (i == sentStacks.size()) sentStacks.add(null);
            if (!ItemStack.areItemStacksEqual(sentStacks.get(i), now)) {
                sentStacks.set(i, now == null ? null : now.copy());
                for (Player p : crafters) p.sendSlotContents(this, i, sentStacks.get(i));
            }
        }
    }

    /** Adds the player as a watcher and sends it the whole window. */
    public void onContainerClosed(Player player) {
        crafters.add(player);
        player.updateCraftingInventory(this, getInventory());
        sentStacks.clear();
        for (ItemStack s : getInventory()) sentStacks.add(s == null ? null : s.copy());
    }

    /** The window closes for the player. */
    public void releasePlayer(Player player) {
        crafters.remove(player);
    }
}
