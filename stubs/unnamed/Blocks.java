// Stand-in for the game's block registry constants.
package unnamed;

public class Blocks {
    public static final Block air = new Block(0, "air", Material.air);
    public static final Block stone = new Block(1, "stone", Material.rock);
    public static final Block grass = new Block(2, "grass", Material.grass);
    public static final Block dirt = new Block(3, "dirt", Material.ground);
    public static final Block water = new Block(9, "water", Material.water);
    public static final Block lava = new Block(11, "lava", Material.lava);

    public static final Block cobblestone = new Block(4, "cobblestone", Material.rock);
    public static final Block planks = new Block(5, "planks", Material.wood);
    public static final Block web = new Block(30, "web", Material.web);
    public static final Block FARMLAND = new Block(60, "farmland", Material.ground);
}
