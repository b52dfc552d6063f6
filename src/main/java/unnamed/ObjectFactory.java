package unnamed;

public class ObjectFactory implements ObjectFactory2
{
    private static final String CLASS_ID = "CL_00002578";

    @Override
    public GameObject createInstance(int type, World world, double x, double y, double z, double sizeX, double sizeY,
                                   double sizeZ, int... ints)
    {
        StandardObject object = new StandardObject(world, x, y, z, sizeX, sizeY, sizeZ);
        object.setDataValue(82);
        object.setScale(1.0f, 1.0f, 1.0f);
        return object;
    }
}
