// Stand-in for the game's digging packet (also sent to stop using an item).
package unnamed;

public class C07PacketPlayerDigging implements Packet {
    private DiggingAction action;
    private BlockPos pos;
    private Direction side;

    public C07PacketPlayerDigging(DiggingAction action, BlockPos pos, Direction side) {
        this.action = action;
        this.pos = pos;
        this.side = side;
    }

    public void read(PacketBuffer buf) {
        action = DiggingAction.values()[buf.readVarInt()];
        pos = buf.readBlockPos();
        side = Direction.values()[buf.readUnsignedByte()];
    }

    public void write(PacketBuffer buf) {
        buf.writeVarInt(action.ordinal());
        buf.writeBlockPos(pos);
        buf.writeByte(side.getIndex());
    }

    /** Handled by the server, which the stand-in game does not have. */
    public void handlePacket(Visitor handler) {
    }
}
