// Stand-in for the game's full-cube blocks, whose collision is the whole cell.
package unnamed;

public class FullBlock extends Block {
    public FullBlock(int id, String name, Material material) {
        super(id, name, material);
    }
}
