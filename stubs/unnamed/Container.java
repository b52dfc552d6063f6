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
}
