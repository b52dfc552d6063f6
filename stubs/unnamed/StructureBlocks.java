// Stand-in for the game's well palette: walls, water, the open top, fence posts, the path ring.
package unnamed;

public class StructureBlocks {
    public static final Block outerBlock = Blocks.cobblestone;
    public static final Block innerBlock = Blocks.water;
    public static final Block cornerBlock = Blocks.air;
    public static final Block barsBlock = Blocks.fence;
    public static final Block edgeBlock = Blocks.gravel;
}
