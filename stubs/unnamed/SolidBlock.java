// Stand-in for the game's solid full block (stone, dirt, grass, ...).
package unnamed;

public class SolidBlock extends Block {
    public SolidBlock(int id, String name, Material material) {
        super(id, name, material);
    }
}
