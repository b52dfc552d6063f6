// Stand-in for the game's cobweb, which slows what moves through it.
package unnamed;

public class SpecialBlock extends Block {
    public SpecialBlock(int id, String name, Material material) {
        super(id, name, material);
    }
}
