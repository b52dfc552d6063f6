// Stand-in for the game's filled bucket: emptying it places its block.
package unnamed;

public class PlaceableItem extends Item {
    private final Block contents;

    public PlaceableItem(Block contents) {
        this.contents = contents;
        this.maxStackSize = 1;
    }

    /** Places the block where nothing solid stands; false otherwise. */
    public boolean tryPlace(World world, BlockPos pos) {
        if (!world.getBlockState(pos).getBlock().getMaterial().isReplaceable()) return false;
        return world.setBlockState(pos, contents.getDefaultState());
    }
}
