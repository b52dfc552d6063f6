// Stand-in for the game's chest block.
package unnamed;

public class BlockChest extends Block {
    public BlockChest(int id, String name, Material material) {
        super(id, name, material);
    }
}
