// Stand-in for the game's trading slots: two paid items and the result.
package unnamed;

public class InventoryMerchant extends InventoryBasic {
    public InventoryMerchant() {
        super("mob.villager", 3);
    }
}
