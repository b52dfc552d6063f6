// Stand-in for the game's cart entity that carries a block: destroyed by a hit, drops items.
package unnamed;

public abstract class FeatureBase extends Entity {
    public FeatureBase(World world) {
        super(world);
    }

    public FeatureBase(World world, double x, double y, double z) {
        this(world);
        setPosition(x, y, z);
    }

    /** Destroys the cart. */
    public void initialize(DamageSource context) {
        setDead();
    }

    /** Drops count of the item with this id, raised by yOffset. */
    public void setBlock(int itemId, int count, float yOffset) {
        world.spawnEntity(new EntityItem(world, posX, posY + yOffset, posZ, new ItemStack(Item.getById(itemId), count)));
    }

    /** Slot count of the carried inventory. */
    public abstract int getTypeId();
    public abstract ChestType getDefaultType();
    /** The carried block as shown. */
    public abstract BlockState createStack();
    /** Display offset of the carried block. */
    public abstract int getSize();
    /** The id of the screen its container opens. */
    public abstract String getResourceName();
    public abstract StructureElement createContainer(World world, Bounds bounds);
}
