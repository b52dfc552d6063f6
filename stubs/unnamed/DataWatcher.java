// Stand-in for the game's entity data watcher: numbered values.
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public class DataWatcher {
    private final Entity owner;
    private final Map<Integer, Object> values = new TreeMap<>();

    public DataWatcher(Entity owner) {
        this.owner = owner;
    }

    /**
     * Unlike the game's, which throws for an id over 31 or a value of an unsupported type, this
     * stub accepts any id and any value.
     */
    public void addObject(int id, Object value) {
        if (values.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        values.put(id, value);
    }

    /**
     * Here the value is simply stored, even under an id never added; the game's version marks a
     * changed value as dirty so it is sent.
     */
    public void updateObject(int id, Object value) {
        values.put(id, value);
    }

    public byte getWatchableObjectByte(int id) { return (Byte) values.get(id); }
    public String getWatchableObjectString(int id) { return (String) values.get(id); }

    /**
     * Only six types here; the game's watcher can also send block positions and rotations.
     */
    private static final Class<?>[] TYPES = {Byte.class, Short.class, Integer.class, Float.class, String.class, ItemStack.class};

    public java.util.List<WatchableObject> getAllWatched() {
        java.util.List<WatchableObject> list = new java.util.ArrayList<>();
        for (Map.Entry<Integer, Object> e : values.entrySet()) list.add(new WatchableObject(e.getKey(), e.getValue()));
        return list;
    }

    /** Each value as a header byte (type << 5 | id), then the value; 127 ends the list. */
    public void writeTo(PacketBuffer buf) {
        for (WatchableObject o : getAllWatched()) {
            int type = java.util.Arrays.asList(TYPES).indexOf(o.value.getClass());
            buf.writeByte(type << 5 | o.id & 31);
            switch (type) {
                case 0: buf.writeByte((Byte) o.value); break;
                case 1: buf.writeShort((Short) o.value); break;
                case 2: buf.writeInt((Integer) o.value); break;
                case 3: buf.writeFloat((Float) o.value); break;
                case 4: buf.writeString((String) o.value); break;
                default: buf.writeItemStackToBuffer((ItemStack) o.value);
            }
        }
        buf.writeByte(127);
    }

    public static java.util.List<WatchableObject> readWatchableObjects(PacketBuffer buf) {
        java.util.List<WatchableObject> list = new java.util.ArrayList<>();
        for (int header = buf.readByte(); header != 127; header = buf.readByte()) {
            Object value;
            switch (header >> 5 & 7) {
                case 0: value = buf.readByte(); break;
                case 1: value = buf.readShort(); break;
                case 2: value = buf.readInt(); break;
                case 3: value = buf.readFloat(); break;
                case 4: value = buf.readString(32767); break;
                default: value = buf.readItemStackFromBuffer();
            }
            list.add(new WatchableObject(header & 31, value));
        }
        return list;
    }

    /** One watched value and its id. */
    public static class WatchableObject {
        public final int id;
        public final Object value;

        public WatchableObject(int id, Object value) {
            this.id = id;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof WatchableObject && ((WatchableObject) o).id == id && java.util.Objects.equals(((WatchableObject) o).value, value);
        }

        @Override
        public int hashCode() {
            return id * 31 + java.util.Objects.hashCode(value);
        }
    }
}
