// Stand-in for the game's dropped item entity.
package unnamed;

public class EntityItem extends Entity {
    private final ItemStack stack;

    /**
     * No random starting motion, unlike the game's.
     */
    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        this.stack = stack;
        setSize(0.25F, 0.25F);
        setPosition(x, y, z);
    }

    public ItemStack getEntityItem() { return stack; }
}
