// Stand-in for the game's item registry constants.
package unnamed;

public class Items {
    public static final Item AIR = null;
    public static final Item CHEST = Item.registerBlock(Blocks.chest);
    public static final Item PLAIN_BLOCK = Item.registerBlock(Blocks.air);
    public static final Item BASE_BLOCK = Item.registerBlock(Blocks.bedrock);
    public static final Item FILL_BLOCK = Item.registerBlock(Blocks.dirt);
    public static final Item SURFACE_BLOCK = Item.registerBlock(Blocks.grass);
}
