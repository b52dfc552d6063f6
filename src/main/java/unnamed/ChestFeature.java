/*
 * Describes a chest-type feature whose overrides supply fixed values: a type id, a size of 8, a
 * resource name, a default chest type, a north-facing chest block state and a container built from
 * this feature.
 */
package unnamed;

public class ChestFeature extends FeatureBase
{
    private static final String CLASS_ID = "CL_00001671";

    public ChestFeature(World world)
    {
        super(world);
    }

    public ChestFeature(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    @Override
    public void initialize(DamageSource source)
    {
        // The inherited initialization runs first, then the chest item's id is passed to setBlock.
        super.initialize(source);
        this.setBlock(Item.getIdFromItem(Items.CHEST), 1, 0.0f);
    }

    @Override
    public int getTypeId()
    {
        return 27;
    }

    @Override
    public ChestType getDefaultType()
    {
        return ChestType.CHEST;
    }

    @Override
    public BlockState createStack()
    {
        return Blocks.chest.getDefaultState().
                withProperty(BlockStates.FACING, Direction.NORTH);
    }

    @Override
    public int getSize()
    {
        return 8;
    }

    @Override
    public String getResourceName()
    {
        return "minecraft:chest";
    }

    @Override
    public StructureElement createContainer(World world, Bounds bounds)
    {
        // The element receives this feature, so it can read the values declared above.
        return new ChestElement(world, this, bounds);
    }
}
