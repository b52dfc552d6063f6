// Stand-in for the game's read access to blocks.
package unnamed;

public interface BlockAccess {
    BlockState getBlockState(BlockPos pos);
}
