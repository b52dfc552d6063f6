// Stand-in for the game's air block.
package unnamed;

public class BlockAir extends Block {
    public BlockAir(int id, String name) {
        super(id, name, Material.air);
    }
}
