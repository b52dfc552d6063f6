// Stand-in for the game's chunk primer: block states of a 16x256x16 column, air where unset.
package unnamed;

public class ChunkPrimer {
    private final BlockState[] states = new BlockState[65536];

    public BlockState getBlockState(int x, int y, int z) {
        BlockState state = states[x << 12 | z << 8 | y];
        return state == null ? Blocks.air.getDefaultState() : state;
    }

    public void setBlockState(int x, int y, int z, BlockState state) {
        states[x << 12 | z << 8 | y] = state;
    }
}
