/*
 * Holds a slot and two offsets, read and written as one unsigned byte followed by two shorts, with
 * dispatch passing through accept to the visitor's handleBlockPosition.
 */
package unnamed;

public class BlockPositionPacket implements Packet {
    private int slot;
    private int offsetX;
    private int offsetZ;
    private static final String CLASS_ID = "CL_00001295";

    /**
     * Leaves all three fields at zero until read fills them from a buffer.
     */
    public BlockPositionPacket() {
    }

    public BlockPositionPacket(int slot, int offsetX, int offsetZ) {
        this.slot = slot;
        this.offsetX = offsetX;
        this.offsetZ = offsetZ;
    }

    public void accept(Visitor handler) {
        handler.handleBlockPosition(this);
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.slot = buffer.readUnsignedByte();
        this.offsetX = buffer.readShort();
        this.offsetZ = buffer.readShort();
    }

    @Override
    public void write(PacketBuffer buffer) {
        // Field order must match read exactly, or every field after the first mismatch is decoded
        // from the wrong bytes.
        buffer.writeByte(this.slot);
        buffer.writeShort(this.offsetX);
        buffer.writeShort(this.offsetZ);
    }

    public int getSlot() {
        return this.slot;
    }

    public int getOffsetX() {
        return this.offsetX;
    }

    public int getOffsetZ() {
        return this.offsetZ;
    }


    @Override
    public void handlePacket(Visitor handler) {
        // Only forwards to accept, so both entry points reach the same handler call.
        this.accept(handler);
    }
}
