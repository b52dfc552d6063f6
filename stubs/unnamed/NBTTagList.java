// Stand-in for the game's NBT list: tags or plain values of one type.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Elements keep append order, and the first element fixes getTagType.
 */
public class NBTTagList extends NBTBase {
    private final List<Object> list = new ArrayList<>();

    @Override
    public byte getId() {
        return 9;
    }

    public int getTagType() {
        return list.isEmpty() ? 0 : typeOf(list.get(0));
    }

    public void appendTag(NBTBase tag) {
        // There is no type check, while the game's list refuses a tag whose type differs from the
        // list's.
        list.add(tag);
    }

    /** Adds a plain value (a number or a string). */
    public void appendValue(Object value) {
        list.add(value);
    }

    public int tagCount() {
        return list.size();
    }

    public NBTBase get(int i) {
        Object v = list.get(i);
        return v instanceof NBTBase ? (NBTBase) v : null;
    }

    public NBTTagCompound getCompoundTagAt(int i) {
        Object v = i >= 0 && i < list.size() ? list.get(i) : null;
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    public double getDoubleAt(int i) {
        Object v = i >= 0 && i < list.size() ? list.get(i) : null;
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    public float getFloatAt(int i) {
        return (float) getDoubleAt(i);
    }

    public String getStringTagAt(int i) {
        Object v = i >= 0 && i < list.size() ? list.get(i) : null;
        return v instanceof String ? (String) v : "";
    }

    @Override
    public NBTTagList copy() {
        NBTTagList copy = new NBTTagList();
        for (Object v : list) copy.list.add(v instanceof NBTBase ? ((NBTBase) v).copy() : v);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && ((NBTTagList) o).list.equals(list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }
}
