// Stand-in for the game's chest window: the chest's slots, then the player's 36.
package unnamed;

public class ContainerChest extends Container {
    public final Inventory lowerChestInventory;

    public ContainerChest(PlayerInventory playerInventory, Inventory chest, Player player) {
        this.lowerChestInventory = chest;
        for (int i = 0; i < chest.getSizeInventory(); i++) addSlot(new Slot(chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        // Inventory indices 0..35 in order; the game adds 9..35, then hotbar 0..8.
        for (int i = 0; i < 36; i++) addSlot(new Slot(playerInventory, i, 8 + i % 9 * 18, 140 + i / 9 * 18));
    }

    @Override
    public boolean canInteractWith(Player player) {
        return lowerChestInventory.isUseableByPlayer(player);
    }
}
