// Stand-in for the game's item registry constants.
package unnamed;

public class Items {
    public static final Block AIR = Blocks.air;

    public static final Item filled_map = new Item().register(358, "filled_map");
    public static final Item USED_ITEM = new Item().register(325, "bucket");
    public static final Block repairWood = Item.registerBlock(Blocks.planks).getBlock();
    public static final Block repairStone = Item.registerBlock(Blocks.cobblestone).getBlock();
    public static final Item repairGold = new Item().register(266, "gold_ingot");
    public static final Item repairIron = new Item().register(265, "iron_ingot");
    public static final Item repairEmerald = new Item().register(264, "diamond");
    public static final BlockState COBWEB = Blocks.web.getDefaultState();
    public static final Item CHEST = Item.registerBlock(Blocks.chest);
    public static final Item PLAIN_BLOCK = Item.registerBlock(Blocks.air);
    public static final Item BASE_BLOCK = Item.registerBlock(Blocks.bedrock);
    public static final Item FILL_BLOCK = Item.registerBlock(Blocks.dirt);
    public static final Item SURFACE_BLOCK = Item.registerBlock(Blocks.grass);

    public static final Item writtenBook = new Item().register(387, "written_book");
    public static final Item mushroom_stew = new Item().register(282, "mushroom_stew").setMaxStackSize(1);
}
