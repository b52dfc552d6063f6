/*
 * Builds a StandardObject at the given position and motion, ignoring type and the extra ints, then
 * sets data value 82 and all color components to 1.0.
 */
package unnamed;

public class ObjectFactory implements ObjectFactory2
{
    private static final String CLASS_ID = "CL_00002578";

    @Override
    public GameObject createInstance(int type, World world, double x, double y, double z, double motionX, double motionY,
                                   double motionZ, int... ints)
    {
        StandardObject object = new StandardObject(world, x, y, z, motionX, motionY, motionZ);
        object.setDataValue(82);
        object.setColor(1.0f, 1.0f, 1.0f);
        return object;
    }
}
