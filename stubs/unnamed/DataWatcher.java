// Stand-in for the game's entity data watcher: numbered values with change tracking.
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public class DataWatcher {
    private final Entity owner;
    private final Map<Integer, Object> values = new TreeMap<>();
    private boolean changed;

    public DataWatcher(Entity owner) {
        this.owner = owner;
    }

    public void addObject(int id, Object value) {
        if (values.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        values.put(id, value);
    }

    public void updateObject(int id, Object value) {
        if (!value.equals(values.get(id))) {
            values.put(id, value);
            changed = true;
        }
    }

    public Object getWatchedObject(int id) { return values.get(id); }
    public byte getWatchableObjectByte(int id) { return (Byte) values.get(id); }
    public short getWatchableObjectShort(int id) { return (Short) values.get(id); }
    public int getWatchableObjectInt(int id) { return (Integer) values.get(id); }
    public float getWatchableObjectFloat(int id) { return (Float) values.get(id); }
    public String getWatchableObjectString(int id) { return (String) values.get(id); }
    public ItemStack getWatchableObjectItemStack(int id) { return (ItemStack) values.get(id); }
    public boolean hasObjectChanged() { return changed; }
}
