// Stand-in for the game's packet buffer: the game's encodings over a Netty ByteBuf.
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Each method reads or writes one value over the wrapped ByteBuf; strings and byte arrays carry a
 * VarInt length, and item stacks end with a compound written through NBTIO.
 */
public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public ByteBuf getBuffer() { return buf; }
    public int readableBytes() { return buf.readableBytes(); }

    public byte readByte() { return buf.readByte(); }
    public void writeByte(int v) { buf.writeByte(v); }
    public short readUnsignedByte() { return buf.readUnsignedByte(); }
    public short readShort() { return buf.readShort(); }
    public void writeShort(int v) { buf.writeShort(v); }
    public int readInt() { return buf.readInt(); }
    public void writeInt(int v) { buf.writeInt(v); }
    public long readLong() { return buf.readLong(); }
    public void writeLong(long v) { buf.writeLong(v); }
    public float readFloat() { return buf.readFloat(); }
    public void writeFloat(float v) { buf.writeFloat(v); }
    public double readDouble() { return buf.readDouble(); }
    public void writeDouble(double v) { buf.writeDouble(v); }
    public boolean readBoolean() { return buf.readBoolean(); }
    public void writeBoolean(boolean v) { buf.writeBoolean(v); }
    public void readBytes(byte[] dst) { buf.readBytes(dst); }
    public void writeBytes(byte[] src) { buf.writeBytes(src); }
    public void writeBytes(byte[] src, int offset, int length) { buf.writeBytes(src, offset, length); }
    public void writeBytes(ByteBuf src) { buf.writeBytes(src); }

    /** Seven bits per byte, low group first; the high bit says another byte follows. At most five bytes. */
    public int readVarInt() {
        int value = 0;
        for (int i = 0; ; i++) {
            byte b = buf.readByte();
            value |= (b & 0x7F) << (7 * i);
            if ((b & 0x80) == 0) return value;
            if (i == 4) throw new DecoderException("VarInt too big");
        }
    }

    public void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    public byte[] readByteArray() {
        byte[] bytes = new byte[readVarInt()];
        buf.readBytes(bytes);
        return bytes;
    }

    public void writeByteArray(byte[] bytes) {
        writeVarInt(bytes.length);
        buf.writeBytes(bytes);
    }

    /** A VarInt byte length and UTF-8; more than maxLength chars (or 4 bytes each) is refused. */
    public String readString(int maxLength) {
        int length = readVarInt();
        if (length > maxLength * 4) throw new DecoderException("String too long: " + length + " bytes > " + maxLength * 4);
        if (length < 0) throw new DecoderException("Negative string length");
        byte[] bytes = new byte[length];
        buf.readBytes(bytes);
        String s = new String(bytes, StandardCharsets.UTF_8);
        if (s.length() > maxLength) throw new DecoderException("String too long: " + s.length() + " > " + maxLength);
        return s;
    }

    public void writeString(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 32767) throw new EncoderException("String too big");
        writeVarInt(bytes.length);
        buf.writeBytes(bytes);
    }

    public BlockPos readBlockPos() {
        return BlockPos.fromLong(buf.readLong());
    }

    public void writeBlockPos(BlockPos pos) {
        buf.writeLong(pos.toLong());
    }

    public UUID readUuid() {
        return new UUID(buf.readLong(), buf.readLong());
    }

    public void writeUuid(UUID uuid) {
        buf.writeLong(uuid.getMostSignificantBits());
        buf.writeLong(uuid.getLeastSignificantBits());
    }

    /** Short item id (-1 for none), byte count, short damage, then the tag or a 0 byte. */
    public ItemStack readItemStackFromBuffer() {
        short id = buf.readShort();
        if (id < 0) return null;
        ItemStack stack = new ItemStack(Item.getById(id), buf.readByte(), buf.readShort());
        stack.setTagCompound(readNBTTagCompoundFromBuffer());
        return stack;
    }

    public void writeItemStackToBuffer(ItemStack stack) {
        if (stack == null) {
            buf.writeShort(-1);
            return;
        }
        buf.writeShort(Item.getIdFromItem(stack.getItem()));
        buf.writeByte(stack.stackSize);
        buf.writeShort(stack.getItemDamage());
        writeNBTTagCompoundToBuffer(stack.getTagCompound());
    }

    public NBTTagCompound readNBTTagCompoundFromBuffer() {
        // A nonzero first byte is followed at once by the entries; the game's buffer also reads a
        // root tag name and caps the tag at 2097152 bytes.
        return buf.readByte() == 0 ? null : NBTIO.read(this);
    }

    public void writeNBTTagCompoundToBuffer(NBTTagCompound tag) {
        if (tag == null) {
            buf.writeByte(0);
        } else {
            buf.writeByte(10);
            NBTIO.write(this, tag);
        }
    }
}
