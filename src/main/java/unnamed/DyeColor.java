package unnamed;

public enum DyeColor implements Named {
    WHITE(0, 15, "white", "white", MapColor.whiteColor, ChatFormatting.WHITE),
    ORANGE(1, 14, "orange", "orange", MapColor.orangeColor, ChatFormatting.GOLD),
    MAGENTA(2, 13, "magenta", "magenta", MapColor.magentaColor, ChatFormatting.AQUA),
    LIGHT_BLUE(3, 12, "light_blue", "lightBlue", MapColor.lightBlueColor, ChatFormatting.BLUE),
    YELLOW(4, 11, "yellow", "yellow", MapColor.yellowColor, ChatFormatting.YELLOW),
    LIME(5, 10, "lime", "lime", MapColor.limeColor, ChatFormatting.GREEN),
    PINK(6, 9, "pink", "pink", MapColor.pinkColor, ChatFormatting.LIGHT_PURPLE),
    GRAY(7, 8, "gray", "gray", MapColor.grayColor, ChatFormatting.DARK_GRAY),
    SILVER(8, 7, "silver", "silver", MapColor.silverColor, ChatFormatting.GRAY),
    CYAN(9, 6, "cyan", "cyan", MapColor.cyanColor, ChatFormatting.DARK_AQUA),
    PURPLE(10, 5, "purple", "purple", MapColor.purpleColor, ChatFormatting.DARK_PURPLE),
    BLUE(11, 4, "blue", "blue", MapColor.blueColor, ChatFormatting.DARK_BLUE),
    BROWN(12, 3, "brown", "brown", MapColor.brownColor, ChatFormatting.GOLD),
    GREEN(13, 2, "green", "green", MapColor.greenColor, ChatFormatting.DARK_GREEN),
    RED(14, 1, "red", "red", MapColor.redColor, ChatFormatting.DARK_RED),
    BLACK(15, 0, "black", "black", MapColor.blackColor, ChatFormatting.BLACK);
    private static final DyeColor[] byMetadata, byIndex;

    private final int metadata;

    private final int index;

    private final String unlocalizedName;

    private final String displayName;

    private final MapColor mapColor;

    private final ChatFormatting chatColor;

    private static final DyeColor[] VALUES;

    private static final String classId = "CL_00002180";

    DyeColor(int metadata, int index, String unlocalizedName, String displayName, MapColor mapColor, ChatFormatting chatColor) {
        this.metadata = metadata;
        this.index = index;
        this.unlocalizedName = unlocalizedName;
        this.displayName = displayName;
        this.mapColor = mapColor;
        this.chatColor = chatColor;
    }

    public int getMetadata() {
        return this.metadata;
    }

    public int getIndex() {
        return this.index;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public MapColor getMapColor() {
        return this.mapColor;
    }

    public static DyeColor fromIndex(int index) {
        if (index < 0 || (index >= byIndex.length)) {
            index = 0;
        }

        return byIndex[index];
    }

    public static DyeColor fromMetadata(int metadata) {
        if (metadata < 0 || (metadata >= byMetadata.length)) {
            metadata = 0;
        }

        return byMetadata[metadata];
    }

    public String toString() {
        return this.displayName;
    }

    public String getName() {
        return this.unlocalizedName;
    }

    static {
        byMetadata = new DyeColor[DyeColor.values().length];
        byIndex = new DyeColor[DyeColor.values().length];
        VALUES = (new DyeColor[]{WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK});
        for (DyeColor color : DyeColor.values()) {
            byMetadata[color.getMetadata()] = color;
            byIndex[color.getIndex()] = color;
        }
    }
}
