// Stand-in for the game's particle factory interface.
package unnamed;

public interface ObjectFactory2 {
    GameObject createInstance(int type, World world, double x, double y, double z, double sizeX, double sizeY, double sizeZ, int... ints);
}
