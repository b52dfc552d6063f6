// Stand-in for the game's player movement packet: position and look, each sent only when flagged.
package unnamed;

public class MovePacket implements Packet {
    protected double x, y, z;
    protected float yaw, pitch;
    protected boolean onGround, moving, rotating;

    public boolean isRotating() { return rotating; }

    public void read(PacketBuffer buf) {
        moving = buf.readBoolean();
        rotating = buf.readBoolean();
        if (moving) { x = buf.readDouble(); y = buf.readDouble(); z = buf.readDouble(); }
        if (rotating) { yaw = buf.readFloat(); pitch = buf.readFloat(); }
        onGround = buf.readBoolean();
    }

    public void write(PacketBuffer buf) {
        buf.writeBoolean(moving);
        buf.writeBoolean(rotating);
        if (moving) { buf.writeDouble(x); buf.writeDouble(y); buf.writeDouble(z); }
        if (rotating) { buf.writeFloat(yaw); buf.writeFloat(pitch); }
        buf.writeBoolean(onGround);
    }

    /** Handled by the server, which the stand-in game does not have. */
    public void handlePacket(Visitor handler) {
    }

    public void setYaw(float yaw) { this.yaw = yaw; }
    public void setPitch(float pitch) { this.pitch = pitch; }
}
