// Stand-in for the game's NBT tag base: compounds and lists are tags; plain values are stored boxed.
package unnamed;

public abstract class NBTBase {
    public abstract byte getId();

    public abstract NBTBase copy();

    /** The NBT type id of a stored value: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string. */
    static byte typeOf(Object value) {
        if (value instanceof Byte || value instanceof Boolean) return 1;
        if (value instanceof Short) return 2;
        if (value instanceof Integer) return 3;
        if (value instanceof Long) return 4;
        if (value instanceof Float) return 5;
        if (value instanceof Double) return 6;
        if (value instanceof String) return 8;
        if (value instanceof byte[]) return 7;
        if (value instanceof int[]) return 11;
        return ((NBTBase) value).getId();
    }
}
