// Stand-in for the game's 3D vector of doubles.
package unnamed;

public class Vec3 {
    public final double xCoord, yCoord, zCoord;

    public Vec3(double x, double y, double z) {
        this.xCoord = x;
        this.yCoord = y;
        this.zCoord = z;
    }

    public Vec3 addVector(double x, double y, double z) {
        return new Vec3(xCoord + x, yCoord + y, zCoord + z);
    }

    public double distanceTo(Vec3 o) {
        double dx = o.xCoord - xCoord, dy = o.yCoord - yCoord, dz = o.zCoord - zCoord;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
