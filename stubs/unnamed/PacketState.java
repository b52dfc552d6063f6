// Stand-in for the game's use item packet (client to server): the held stack is used (eaten, drunk, ...).
package unnamed;

public class PacketState implements Packet {
    public ItemStack stack;

    public PacketState(ItemStack stack) {
        this.stack = stack;
    }

    public void read(PacketBuffer buf) { stack = buf.readItemStackFromBuffer(); }
    public void write(PacketBuffer buf) { buf.writeItemStackToBuffer(stack); }

    /** Handled by the server, which the stand-in game does not have. */
    public void handlePacket(Visitor handler) {
    }
}
