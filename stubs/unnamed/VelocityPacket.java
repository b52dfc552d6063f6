// Stand-in for the game's entity velocity packet (server to client), in 1/8000 blocks per tick.
package unnamed;

public class VelocityPacket implements Packet {
    private int entityId;
    public int motionX, motionY, motionZ;

    public VelocityPacket(int entityId, double x, double y, double z) {
        this.entityId = entityId;
        this.motionX = (int) (x * 8000.0D);
        this.motionY = (int) (y * 8000.0D);
        this.motionZ = (int) (z * 8000.0D);
    }

    public int getEntityId() { return entityId; }

    public void read(PacketBuffer buf) {
        entityId = buf.readVarInt();
        motionX = buf.readShort();
        motionY = buf.readShort();
        motionZ = buf.readShort();
    }

    public void write(PacketBuffer buf) {
        buf.writeVarInt(entityId);
        buf.writeShort(motionX);
        buf.writeShort(motionY);
        buf.writeShort(motionZ);
    }

    /** On the client: sets the entity's motion. */
    public void handlePacket(Visitor handler) {
        ((NetHandlerPlayClient) handler).handleEntityVelocity(this);
    }
}
