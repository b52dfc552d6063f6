// Stand-in for the game's tile entity: block data kept at a position.
package unnamed;

public class TileEntity {
    public BlockPos pos;
}
