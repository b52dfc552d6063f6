package unnamed;

public class PathPoint implements Packet {

    private int entityId;
    private int x;
    private int y;
    private int z;
    private int velocityX;
    private int velocityY;
    private int velocityZ;
    private int yaw;
    private int pitch;
    private int type;
    private int dataSize;
    private static final String __OBFID = "CL_00001276";

    public PathPoint() {
    }

    public PathPoint(Entity entity, int type) {
        this(entity, type, 0);
    }

    public PathPoint(Entity entity, int type, int dataSize) {
        entityId = entity.getEntityId();
        x = MathHelper.floor(entity.posX * 32.0);
        y = MathHelper.floor(entity.posY * 32.0);
        z = MathHelper.floor(entity.posZ * 32.0);
        yaw = MathHelper.toByteAngle(entity.rotationYaw * 256.0f / 360.0f);
        pitch = MathHelper.toByteAngle(entity.rotationPitch * 256.0f / 360.0f);
        this.type = type;
        this.dataSize = dataSize;
        if (dataSize > 0) {
            double motionX = entity.motionX;
            double motionY = entity.motionY;
            double motionZ = entity.motionZ;
            double clampVal = 3.9;
            if (motionX < (-clampVal)) {
                motionX = (-clampVal);
            }
            if (motionY < (-clampVal)) {
                motionY = (-clampVal);
            }
            if (motionZ < (-clampVal)) {
                motionZ = (-clampVal);
            }
            if (motionX > clampVal) {
                motionX = clampVal;
            }
            if (motionY > clampVal) {
                motionY = clampVal;
            }
            if (motionZ > clampVal) {
                motionZ = clampVal;
            }
            velocityX = (int) (motionX * 8000.0);
            velocityY = (int) (motionY * 8000.0);
            velocityZ = (int) (motionZ * 8000.0);
        }
    }

    @Override
    public void read(PacketBuffer buf) {
        this.entityId = buf.readVarInt();
        this.type = buf.readByte();
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.yaw = buf.readByte();
        this.pitch = buf.readByte();
        this.dataSize = buf.readInt();
        if (this.dataSize > 0) {
            this.velocityX = buf.readShort();
            this.velocityY = buf.readShort();
            this.velocityZ = buf.readShort();
        }
    }

    @Override
    public void write(PacketBuffer buf) {
        buf.writeVarInt(entityId);
        buf.writeByte(type);
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.writeByte(yaw);
        buf.writeByte(pitch);
        buf.writeInt(dataSize);
        if (dataSize > 0) {
            buf.writeShort(velocityX);
            buf.writeShort(velocityY);
            buf.writeShort(velocityZ);
        }
    }

    public void visit(Visitor visitor) {
        visitor.visit(this);
    }

    public int getEntityId() {
        return entityId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public int getVelocityX() {
        return velocityX;
    }

    public int getVelocityY() {
        return velocityY;
    }

    public int getVelocityZ() {
        return velocityZ;
    }

    public int getYaw() {
        return yaw;
    }

    public int getPitch() {
        return pitch;
    }

    public int getType() {
        return type;
    }

    public int getDataSize() {
        return dataSize;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setZ(int z) {
        this.z = z;
    }

    public void setVelocityX(int velocityX) {
        this.velocityX = velocityX;
    }

    public void setVelocityY(int velocityY) {
        this.velocityY = velocityY;
    }

    public void setVelocityZ(int velocityZ) {
        this.velocityZ = velocityZ;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    @Override
    public void handlePacket(Visitor handler) {
        visit(handler);
    }
}
