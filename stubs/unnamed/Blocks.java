// Stand-in for the game's block registry constants.
package unnamed;

public class Blocks {
    public static final Block air = new Block(0, "air", Material.air);
    public static final Block stone = new Block(1, "stone", Material.rock);
    public static final Block grass = new Block(2, "grass", Material.grass);
    public static final Block dirt = new Block(3, "dirt", Material.ground);
    public static final Block water = new Block(9, "water", Material.water);
    public static final Block lava = new Block(11, "lava", Material.lava);
    public static final Block leaves = new Block(18, "leaves", Material.leaves);
    public static final Block bed = new BlockBed(26, "bed");
    public static final Block chest = new Block(54, "chest", Material.wood);
    public static final Block lit_furnace = new Block(62, "lit_furnace", Material.rock);
    public static final Block oak_fence = new BlockFence(85, "fence");
    public static final Block activator_rail = new BlockRail(157, "activator_rail");
}
