// Stand-in for the game's Wall block kind.
package unnamed;

public class BlockWall extends Block {
    public BlockWall(int id, String name) {
        super(id, name, Material.wood);
    }
}
