// Stand-in for the game's block: id and name registry, material, default state, collision.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Block {
    private static final Map<Integer, Block> BY_ID = new HashMap<>();
    private static final Map<String, Block> BY_NAME = new HashMap<>();

    private final int id;
    private final String name;
    private final Material material;
    private final BlockState defaultState;

    public Block(int id, String name, Material material) {
        this.id = id;
        this.name = name;
        this.material = material;
        this.defaultState = new BlockState(this);
        BY_ID.put(id, this);
        BY_NAME.put(name, this);
    }

    public static Block getBlockById(int id) {
        return BY_ID.getOrDefault(id, Blocks.air);
    }

    public static int getIdFromBlock(Block block) {
        return block == null ? 0 : block.id;
    }

    public int getId() { return id; }
    public Material getMaterial() { return material; }
    public BlockState getDefaultState() { return defaultState; }
    public boolean isAir() { return material == Material.air; }
    public String getUnlocalizedName() { return "tile." + name; }
    public String getLocalizedName() { return name; }
    public String getRegistryName() { return name; }

    public boolean isFullCube() {
        return material.blocksMovement();
    }

    /** The box an entity collides with at pos, or null when the block can be walked through. */
    public Box getCollisionBox(World world, BlockPos pos, BlockState state) {
        return material.blocksMovement() ? new Box(pos) : null;
    }

    @Override
    public String toString() {
        return name;
    }

    /** A mob fits here: on solid ground with two free blocks (ON_GROUND), or in water. */
    public static boolean canPlace(PlacementType type, World world, BlockPos pos) {
        if (type == PlacementType.IN_WATER) return world.getBlockState(pos).getBlock() == Blocks.water;
        return world.getBlockState(pos.down()).getBlock().isFullCube() && world.isAirBlock(pos) && world.isAirBlock(pos.up());
    }

    float blockHardness = 1.0F;
    public SoundType stepSound = new SoundType("stone", 1.0F, 1.0F);

    /** 0 breaks at once. */
    public Block setHardness(float hardness) {
        this.blockHardness = hardness;
        return this;
    }

    /** The sounds of a kind of block. */
    public static class SoundType {
        private final String name;
        private final float volume, pitch;

        public SoundType(String name, float volume, float pitch) {
            this.name = name;
            this.volume = volume;
            this.pitch = pitch;
        }

        public String getPlaceSound() { return "dig." + name; }
        public float getVolume() { return volume; }
        public float getPitch() { return pitch; }
    }

    /** Whether a spreading block may take this block's place. */
    public boolean canSpreadInto(World world, BlockPos pos) {
        return material.isReplaceable();
    }

    /** The state this block takes when placed at pos against side. */
    public BlockState getStateFor(World world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, Player placer) {
        return defaultState;
    }

    /** Called after a player placed this block. */
    public void onSpread(World world, BlockPos pos, BlockState state, Player placer, ItemStack stack) {
    }
}
