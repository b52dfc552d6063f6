// Stand-in for the game's flat-world layer: count blocks of an item (with meta) from a min height.
package unnamed;

public class BlockStateHolder {
    final int count, meta;
    final Item item;
    int minY;

    public BlockStateHolder(int version, int count, Item item, int meta) {
        this.count = count;
        this.item = item;
        this.meta = meta;
    }

    public BlockStateHolder(int count, Item item) {
        this(3, count, item, 0);
    }

    public void setMinY(int minY) { this.minY = minY; }
    public int getStackSize() { return count; }

    /** Version 3 form: [count*]name[:meta]. */
    @Override
    public String toString() {
        return (count > 1 ? count + "*" : "") + item.getRegistryName() + (meta > 0 ? ":" + meta : "");
    }
}
