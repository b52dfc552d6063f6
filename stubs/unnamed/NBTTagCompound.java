// Stand-in for the game's NBT compound: a named map of values, numbers convert across types.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Entries keep insertion order; a missing or mistyped key gives 0, an empty string or array, or a
 * new compound.
 */
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> map = new LinkedHashMap<>();

    @Override
    public byte getId() {
        return 10;
    }

    public Set<String> getKeySet() {
        return map.keySet();
    }

    public boolean hasKey(String key) {
        return map.containsKey(key);
    }

    /** Type 99 matches any number. */
    public boolean hasKey(String key, int type) {
        if (!map.containsKey(key)) return false;
        byte t = typeOf(map.get(key));
        return t == type || (type == 99 && t >= 1 && t <= 6);
    }

    public void setByte(String key, byte v) { map.put(key, v); }
    public void setShort(String key, short v) { map.put(key, v); }
    public void setInteger(String key, int v) { map.put(key, v); }
    public void setLong(String key, long v) { map.put(key, v); }
    public void setFloat(String key, float v) { map.put(key, v); }
    public void setDouble(String key, double v) { map.put(key, v); }
    public void setString(String key, String v) { map.put(key, v); }
    public void setBoolean(String key, boolean v) { map.put(key, (byte) (v ? 1 : 0)); }
    public void setByteArray(String key, byte[] v) { map.put(key, v); }
    public void setIntArray(String key, int[] v) { map.put(key, v); }
    public void setTag(String key, NBTBase tag) { map.put(key, tag); }

    private Number number(String key) {
        Object v = map.get(key);
        return v instanceof Number ? (Number) v : 0;
    }

    public byte getByte(String key) { return number(key).byteValue(); }
    public short getShort(String key) { return number(key).shortValue(); }
    public int getInteger(String key) { return number(key).intValue(); }
    public long getLong(String key) { return number(key).longValue(); }
    public float getFloat(String key) { return number(key).floatValue(); }
    public double getDouble(String key) { return number(key).doubleValue(); }
    public boolean getBoolean(String key) { return getByte(key) != 0; }

    public String getString(String key) {
        Object v = map.get(key);
        return v instanceof String ? (String) v : "";
    }

    public byte[] getByteArray(String key) {
        Object v = map.get(key);
        return v instanceof byte[] ? (byte[]) v : new byte[0];
    }

    public int[] getIntArray(String key) {
        Object v = map.get(key);
        return v instanceof int[] ? (int[]) v : new int[0];
    }

    public NBTBase getTag(String key) {
        Object v = map.get(key);
        // A plain number, string or array gives null here, while in the game every entry is a tag.
        return v instanceof NBTBase ? (NBTBase) v : null;
    }

    public NBTTagCompound getCompoundTag(String key) {
        Object v = map.get(key);
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    /** The list under key if its elements have the given type, else an empty list. */
    public NBTTagList getTagList(String key, int type) {
        Object v = map.get(key);
        if (v instanceof NBTTagList && (((NBTTagList) v).tagCount() == 0 || ((NBTTagList) v).getTagType() == type)) {
            return (NBTTagList) v;
        }
        return new NBTTagList();
    }

    @Override
    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object v = e.getValue();
            // Byte and int arrays are shared with the copy, while the game's copy clones them.
            copy.map.put(e.getKey(), v instanceof NBTBase ? ((NBTBase) v).copy() : v);
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && ((NBTTagCompound) o).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
