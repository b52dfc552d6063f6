// Stand-in for the game's plain particle.
package unnamed;

public class StandardObject extends GameObject {
    public StandardObject(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }
}
