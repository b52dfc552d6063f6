// Stand-in for the game's crafting result slot.
package unnamed;

public class CraftingResultSlot extends Slot {
    public CraftingResultSlot(Player player, Inventory grid, Inventory result, int index, int x, int y) {
        super(result, index, x, y);
    }
}
