// Stand-in for the game's particle factory interface.
package unnamed;

public interface ObjectFactory2 {
    GameObject createInstance(int type, World world, double x, double y, double z, double motionX, double motionY, double motionZ, int... ints);
}
