// Stand-in for the game's block checks used by hanging entities.
package unnamed;

public class BlockUtils {
    /** A block a hanging entity may rest on although it is not solid: a fence. */
    public static boolean isSafeToHang(Block block) {
        return block instanceof BlockFence;
    }
}
