// Stand-in for the game's air, which nothing collides with.
package unnamed;

public class BlockAir extends Block {
    public BlockAir(int id, String name, Material material) {
        super(id, name, material);
    }
}
