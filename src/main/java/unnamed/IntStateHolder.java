/*
 * Carries a single int through a packet buffer. read fills the value from the buffer and write
 * emits it. handlePacket passes the holder to the visitor's int-state handler, which can read the
 * value through getStored.
 */
package unnamed;

public class IntStateHolder implements Packet {

    private int stored;
    private static final String classId = "CL_00001303";

    /**
     * Leaves stored at 0 until read is called.
     */
    public IntStateHolder() {
    }

    public IntStateHolder(int stored) {
        this.stored = stored;
    }

    public void acceptVisitor(Visitor visitor) {
        visitor.handleIntState(this);
    }

    @Override
    public void read(PacketBuffer reader) {
        this.stored = reader.readInt();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeInt(this.stored);
    }

    public int getStored() {
        return this.stored;
    }

    @Override
    public void handlePacket(Visitor handler) {
        this.acceptVisitor(handler);
    }
}
