// Stand-in for the game's liquid block (water, lava).
package unnamed;

public class LiquidBlock extends Block {
    public LiquidBlock(int id, String name, Material material) {
        super(id, name, material);
    }
}
