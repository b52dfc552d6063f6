// Stand-in for the game's trading window.
package unnamed;

public class ContainerMerchant extends ContainerChest {
    public ContainerMerchant(PlayerInventory playerInventory, IMerchant merchant, World world) {
        // Ignores merchant; the game's inventory trades with it.
        super(playerInventory, new InventoryMerchant(), playerInventory.player);
    }

    public InventoryMerchant getMerchantInventory() { return (InventoryMerchant) lowerChestInventory; }
}
