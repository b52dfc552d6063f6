// Stand-in for the game's item registry constants.
package unnamed;

public class Items {
    public static final Item goldenSword = new SwordItem(ToolMaterial.GOLD).register(283, "golden_sword");
    public static final Item wheat = new Item().register(296, "wheat");
    /**
     * Porkchop, cooked porkchop, carrot and fish are plain items here, so they cannot be eaten as
     * the game's food items can.
     */
    public static final Item porkchop = new Item().register(319, "porkchop");
    public static final Item cookedPorkchop = new Item().register(320, "cooked_porkchop");
    public static final Item saddle = new Item() {
        @Override
        public boolean itemInteractionForEntity(ItemStack stack, Player player, EntityLivingBase target) {
            // Returns false for a saddled or baby pig, where the game returns true for any pig; no
            // sound plays when saddling.
            if (!(target instanceof Pig) || ((Pig) target).getSaddled() || target.isChild()) return false;
            ((Pig) target).setSaddled(true);
            stack.stackSize--;
            return true;
        }
    }.register(329, "saddle").setMaxStackSize(1);
    public static final Item leather = new Item().register(334, "leather");
    public static final Item slime_ball = new Item().register(341, "slime_ball");
    public static final Item fish = new Item().register(349, "fish");
    public static final Item bone = new Item().register(352, "bone");
    public static final Item MAGMA = new Item().register(378, "magma_cream");
    public static final Item spawnEgg = new Item().register(383, "spawn_egg");
    public static final Item carrot = new Item().register(391, "carrot");
    public static final Item lead = new Item().register(420, "lead");

    public static final Item filled_map = new Item().register(358, "filled_map");
    public static final Item bucket = new Item().register(325, "bucket");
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
