// Stand-in for the game's vehicle steering packet.
package unnamed;

public class InputPacket implements Packet {
    private float strafe, forward;
    private boolean jumping, sneaking;

    public void read(PacketBuffer buf) { strafe = buf.readFloat(); forward = buf.readFloat(); jumping = buf.readBoolean(); sneaking = buf.readBoolean(); }
    public void write(PacketBuffer buf) { buf.writeFloat(strafe); buf.writeFloat(forward); buf.writeBoolean(jumping); buf.writeBoolean(sneaking); }
    /** Handled by the server, which the stand-in game does not have. */
    public void handlePacket(Visitor handler) { }
}
