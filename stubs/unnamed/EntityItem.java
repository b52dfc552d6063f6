// Stand-in for the game's dropped item entity.
package unnamed;

public class EntityItem extends Entity {
    public final ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        setPosition(x, y, z);
        this.stack = stack;
    }
}
