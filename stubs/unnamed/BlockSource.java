// Stand-in for the game's dispenser block source: the dispenser's world, position and metadata.
package unnamed;

public class BlockSource {
    private final World world;
    private final BlockPos pos;
    private final int metadata;

    public BlockSource(World world, BlockPos pos, int metadata) {
        this.world = world;
        this.pos = pos;
        this.metadata = metadata;
    }

    public World getWorld() { return world; }
    public BlockPos getBlockPos() { return pos; }
    public int getBlockMetadata() { return metadata; }
}
