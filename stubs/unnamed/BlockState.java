// Stand-in for the game's block state: a block plus property values (immutable).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BlockState {
    private final Block block;
    private final Map<Property, Object> values;

    public BlockState(Block block) {
        this(block, new HashMap<>());
    }

    private BlockState(Block block, Map<Property, Object> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Property property) {
        return (T) values.getOrDefault(property, property.getDefaultValue());
    }

    /**
     * Accepts any property in this stub, unlike the game's state, which throws
     * IllegalArgumentException for a property its block does not define.
     */
    public BlockState withProperty(Property property, Object value) {
        Map<Property, Object> copy = new HashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return block.getUnlocalizedName() + (values.isEmpty() ? "" : values.toString());
    }

    public float getBlockHardness(World world, BlockPos pos) {
        return block.blockHardness;
    }
}
