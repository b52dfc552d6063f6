// Stand-in for the game's rail block with its powered property.
package unnamed;

public class BlockRail extends Block {
    public static final Property POWERED = new Property("powered", false);

    public BlockRail(int id, String name) {
        super(id, name, Material.plants);
    }
}
