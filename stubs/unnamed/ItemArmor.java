// Stand-in for the game's armour item: its slot type (0 helmet .. 3 boots) and damage reduction.
package unnamed;

public class ItemArmor extends Item {
    public final int armorType, damageReduceAmount;

    public ItemArmor(int armorType, int damageReduceAmount) {
        this.armorType = armorType;
        this.damageReduceAmount = damageReduceAmount;
        this.maxStackSize = 1;
    }
}
