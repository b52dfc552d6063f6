// Stand-in for the game's chest container over a cart's inventory.
package unnamed;

public class ChestElement extends StructureElement {
    public final FeatureBase owner;

    public ChestElement(World world, FeatureBase owner, Bounds bounds) {
        super(owner.getTypeId());
        this.owner = owner;
    }
}
