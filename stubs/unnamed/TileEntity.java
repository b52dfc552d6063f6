// Stand-in for the game's block entity: a position and the packet that describes it.
package unnamed;

public class TileEntity {
    protected BlockPos pos = BlockPos.ORIGIN;

    public BlockPos getPos() { return pos; }
    public void setPos(BlockPos pos) { this.pos = pos; }

    public Packet getPacketEntityItemPickup() { return null; }
}
