// Stand-in for the game's block registry constants.
package unnamed;

/**
 * Each constant is built here with a fixed id, name and material, while the game's constants come
 * from its block registry; leaves, log, door and others are plain Block here rather than their own
 * block kinds.
 */
public class Blocks {
    public static final Block air = new BlockAir(0, "air", Material.air);
    public static final Block stone = new SolidBlock(1, "stone", Material.rock);
    public static final Block grass = new SolidBlock(2, "grass", Material.grass);
    public static final Block dirt = new SolidBlock(3, "dirt", Material.ground);
    public static final Block water = new LiquidBlock(9, "water", Material.water);
    public static final Block lava = new LiquidBlock(11, "lava", Material.lava);
    public static final Block leaves = new Block(18, "leaves", Material.leaves);
    public static final Block bed = new BlockBed(26, "bed");
    public static final Block lit_furnace = new Block(62, "lit_furnace", Material.rock);
    public static final Block activator_rail = new BlockRail(157, "activator_rail");

    public static final Block cobblestone = new SolidBlock(4, "cobblestone", Material.rock);
    public static final Block planks = new Block(5, "planks", Material.wood);
    public static final Block web = new SpecialBlock(30, "web", Material.web);
    public static final Block FARMLAND = new Block(60, "farmland", Material.ground);
    public static final Block bedrock = new Block(7, "bedrock", Material.rock);
    public static final Block gravel = new Block(13, "gravel", Material.sand);
    public static final Block log = new Block(17, "log", Material.wood);
    public static final Block tallgrass = new Block(31, "tallgrass", Material.vine);
    public static final Block chest = new BlockChest(54, "chest", Material.wood);
    public static final Block door = new Block(64, "wooden_door", Material.wood);
    public static final Block fence = new BlockFence(85, "fence");
    public static final Block glowstone = new Block(89, "glowstone", Material.glass);
    public static final Block stonebrick = new Block(98, "stonebrick", Material.rock);
    public static final Block waterlily = new Block(111, "waterlily", Material.plants);
    public static final Block endStone = new Block(121, "end_stone", Material.rock);
}
