// Stand-in for the game's armour slot: holds one armour piece of its type (0 helmet .. 3 boots).
package unnamed;

public class ArmorSlot extends Slot {
    private final int armorType;

    public ArmorSlot(Container container, Inventory inventory, int index, int x, int y, int armorType) {
        super(inventory, index, x, y);
        this.armorType = armorType;
    }

    @Override
    public int getSlotStackLimit() { return 1; }

    @Override
    public boolean isItemValid(ItemStack stack) {
        return stack != null && stack.getItem() instanceof ItemArmor && ((ItemArmor) stack.getItem()).armorType == armorType;
    }
}
