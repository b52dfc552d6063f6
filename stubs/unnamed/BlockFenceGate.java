// Stand-in for the game's FenceGate block kind.
package unnamed;

public class BlockFenceGate extends Block {
    public BlockFenceGate(int id, String name) {
        super(id, name, Material.wood);
    }
}
