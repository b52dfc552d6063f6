// Stand-in for the game's horse inventory window.
package unnamed;

public class ContainerHorseInventory extends ContainerChest {
    public ContainerHorseInventory(PlayerInventory playerInventory, Inventory horseInventory, EntityHorse horse, Player player) {
        super(playerInventory, horseInventory, player);
    }
}
