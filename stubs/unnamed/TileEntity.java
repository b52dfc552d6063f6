// Stand-in for the game's tile entity: block data kept at a position, and the packet that describes it.
package unnamed;

public class TileEntity {
    public BlockPos pos;

    public BlockPos getPos() { return pos; }

    public Packet getDescriptionPacket() { return null; }
}
