// Stand-in for the game's block checks of hanging entities.
package unnamed;

public class BlockUtils {
    /** A block a hanging entity may rest on although not solid: a fence. */
    public static boolean isSafeToHang(Block block) { return block instanceof BlockFence; }
}
