// Stand-in for the game's Fence block kind.
package unnamed;

public class BlockFence extends Block {
    public BlockFence(int id, String name) {
        super(id, name, Material.wood);
    }
}
