// Stand-in for the game's NBT stream format, as the packet buffer carries a compound.
package unnamed;

import io.netty.handler.codec.DecoderException;

/**
 * write emits each entry as a type byte, key and value and ends with a 0 byte; read mirrors it,
 * and both recurse into nested lists and compounds.
 */
class NBTIO {
    static void write(PacketBuffer out, NBTTagCompound tag) {
        for (String key : tag.getKeySet()) {
            Object v = valueOf(tag, key);
            out.writeByte(NBTBase.typeOf(v));
            // Keys go out as VarInt-length UTF-8 strings, while the game's NBT writes names with
            // Java's writeUTF, a two-byte length and modified UTF-8.
            out.writeString(key);
            writeValue(out, v);
        }
        out.writeByte(0);
    }

    static NBTTagCompound read(PacketBuffer in) {
        NBTTagCompound tag = new NBTTagCompound();
        // There is no size or nesting limit here, unlike the game's reader, which tracks both.
        for (byte type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readString(32767);
            Object v = readValue(in, type);
            if (v instanceof NBTBase) tag.setTag(key, (NBTBase) v);
            else putValue(tag, key, v);
        }
        return tag;
    }

    private static Object valueOf(NBTTagCompound tag, String key) {
        NBTBase t = tag.getTag(key);
        if (t != null) return t;
        for (int type = 1; type <= 11; type++) {
            if (tag.hasKey(key, type)) {
                switch (type) {
                    case 1: return tag.getByte(key);
                    case 2: return tag.getShort(key);
                    case 3: return tag.getInteger(key);
                    case 4: return tag.getLong(key);
                    case 5: return tag.getFloat(key);
                    case 6: return tag.getDouble(key);
                    case 7: return tag.getByteArray(key);
                    case 8: return tag.getString(key);
                    case 11: return tag.getIntArray(key);
                    default: break;
                }
            }
        }
        throw new IllegalStateException("unknown tag " + key);
    }

    private static void putValue(NBTTagCompound tag, String key, Object v) {
        if (v instanceof Byte) tag.setByte(key, (Byte) v);
        else if (v instanceof Short) tag.setShort(key, (Short) v);
        else if (v instanceof Integer) tag.setInteger(key, (Integer) v);
        else if (v instanceof Long) tag.setLong(key, (Long) v);
        else if (v instanceof Float) tag.setFloat(key, (Float) v);
        else if (v instanceof Double) tag.setDouble(key, (Double) v);
        else if (v instanceof String) tag.setString(key, (String) v);
        else if (v instanceof byte[]) tag.setByteArray(key, (byte[]) v);
        else tag.setIntArray(key, (int[]) v);
    }

    private static void writeValue(PacketBuffer out, Object v) {
        if (v instanceof Byte) out.writeByte((Byte) v);
        else if (v instanceof Boolean) out.writeByte((Boolean) v ? 1 : 0);
        else if (v instanceof Short) out.writeShort((Short) v);
        else if (v instanceof Integer) out.writeInt((Integer) v);
        else if (v instanceof Long) out.writeLong((Long) v);
        else if (v instanceof Float) out.writeFloat((Float) v);
        else if (v instanceof Double) out.writeDouble((Double) v);
        else if (v instanceof String) out.writeString((String) v);
        else if (v instanceof byte[]) {
            out.writeInt(((byte[]) v).length);
            out.writeBytes((byte[]) v);
        } else if (v instanceof int[]) {
            out.writeInt(((int[]) v).length);
            for (int i : (int[]) v) out.writeInt(i);
        } else if (v instanceof NBTTagCompound) {
            write(out, (NBTTagCompound) v);
        } else {
            NBTTagList list = (NBTTagList) v;
            out.writeByte(list.getTagType());
            out.writeInt(list.tagCount());
            for (int i = 0; i < list.tagCount(); i++) {
                writeValue(out, list.get(i) != null ? list.get(i) : listValue(list, i));
            }
        }
    }

    private static Object listValue(NBTTagList list, int i) {
        switch (list.getTagType()) {
            case 5: return list.getFloatAt(i);
            case 6: return list.getDoubleAt(i);
            case 8: return list.getStringTagAt(i);
            default: throw new IllegalStateException("list type " + list.getTagType());
        }
    }

    private static Object readValue(PacketBuffer in, byte type) {
        switch (type) {
            case 1: return in.readByte();
            case 2: return in.readShort();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 5: return in.readFloat();
            case 6: return in.readDouble();
            case 7: {
                byte[] b = new byte[in.readInt()];
                in.readBytes(b);
                return b;
            }
            case 8: return in.readString(32767);
            case 9: {
                NBTTagList list = new NBTTagList();
                byte elem = in.readByte();
                int n = in.readInt();
                for (int i = 0; i < n; i++) {
                    Object v = readValue(in, elem);
                    if (v instanceof NBTBase) list.appendTag((NBTBase) v);
                    else list.appendValue(v);
                }
                return list;
            }
            case 10: return read(in);
            case 11: {
                int[] a = new int[in.readInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.readInt();
                return a;
            }
            default: throw new DecoderException("bad NBT type " + type);
        }
    }
}
