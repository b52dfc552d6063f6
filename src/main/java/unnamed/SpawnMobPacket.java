/*
 * Network packet announcing an entity. It carries the entity id, position as fixed-point ints, yaw
 * and pitch as bytes, and a ground flag. write and read use the same field order, and handling
 * passes the packet to the visitor's visitSpawnMob.
 */
package unnamed;

public class SpawnMobPacket implements Packet {
    private int entityId;
    private int x;
    private int y;
    private int z;
    private byte yaw;
    private byte pitch;
    private boolean onGround;
    private static final String CLASS_ID = "CL_00001340";

    public SpawnMobPacket() {
    }

    public SpawnMobPacket(Entity entity) {
        this.entityId = entity.getEntityId();
        // Positions are scaled by 32 and floored, giving 1/32-block steps: 10.5 becomes 336, and
        // -0.01 becomes -1.
        this.x = MathHelper.floor(entity.posX * 32.0);
        this.y = MathHelper.floor(entity.posY * 32.0);
        this.z = MathHelper.floor(entity.posZ * 32.0);
        // Degrees map to 256 steps per turn: 90 becomes 64, and 270 becomes 192, which wraps to
        // byte -64.
        this.yaw = (byte)(int)(entity.rotationYaw * 256.0F / 360.0F);
        this.pitch = (byte)(int)(entity.rotationPitch * 256.0F / 360.0F);
        this.onGround = entity.onGround;
    }

    /**
     * Takes values already encoded as in the entity constructor.
     */
    public SpawnMobPacket(final int entityId, final int x, final int y, final int z, final byte yaw, final byte pitch, final boolean onGround) {
        this.entityId = entityId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }

    @Override
    public void read(final PacketBuffer buffer) {
        // Must read fields in exactly the order write emits them.
        this.entityId = buffer.readVarInt();
        this.x = buffer.readInt();
        this.y = buffer.readInt();
        this.z = buffer.readInt();
        this.yaw = buffer.readByte();
        this.pitch = buffer.readByte();
        this.onGround = buffer.readBoolean();
    }

    @Override
    public void write(final PacketBuffer buffer) {
        // The id goes out as a varint; coordinates are fixed four-byte ints.
        buffer.writeVarInt(this.entityId);
        buffer.writeInt(this.x);
        buffer.writeInt(this.y);
        buffer.writeInt(this.z);
        buffer.writeByte(this.yaw);
        buffer.writeByte(this.pitch);
        buffer.writeBoolean(this.onGround);
    }

    public void handle(final Visitor visitor) {
        visitor.visitSpawnMob(this);
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    public byte getYaw() {
        return this.yaw;
    }

    public byte getPitch() {
        return this.pitch;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    @Override
    public void handlePacket(final Visitor handler) {
        this.handle(handler);
    }
}
