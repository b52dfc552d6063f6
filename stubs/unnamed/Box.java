// Stand-in for the game's axis-aligned entity box (doubles); every change returns a copy.
package unnamed;

public class Box {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public Box(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    public Box(BlockPos pos) {
        this(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
    }

    public Box offset(double dx, double dy, double dz) {
        return new Box(minX + dx, minY + dy, minZ + dz, maxX + dx, maxY + dy, maxZ + dz);
    }

    public Box expand(double x, double y, double z) {
        return new Box(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public Box contract(double x, double y, double z) {
        return expand(-x, -y, -z);
    }

    /** Stretches the box in the direction of the given motion. */
    public Box addCoord(double x, double y, double z) {
        return new Box(minX + Math.min(0, x), minY + Math.min(0, y), minZ + Math.min(0, z),
                maxX + Math.max(0, x), maxY + Math.max(0, y), maxZ + Math.max(0, z));
    }

    public boolean intersectsWith(Box o) {
        return o.maxX > minX && o.minX < maxX && o.maxY > minY && o.minY < maxY && o.maxZ > minZ && o.minZ < maxZ;
    }

    public boolean isVecInside(Vec3 v) {
        return v.xCoord > minX && v.xCoord < maxX && v.yCoord > minY && v.yCoord < maxY && v.zCoord > minZ && v.zCoord < maxZ;
    }

    /** How far {@code other} may move along x by {@code dx} before it hits this box. */
    public double calculateXOffset(Box other, double dx) {
        if (other.maxY <= minY || other.minY >= maxY || other.maxZ <= minZ || other.minZ >= maxZ) return dx;
        if (dx > 0 && other.maxX <= minX) return Math.min(dx, minX - other.maxX);
        if (dx < 0 && other.minX >= maxX) return Math.max(dx, maxX - other.minX);
        return dx;
    }

    public double calculateYOffset(Box other, double dy) {
        if (other.maxX <= minX || other.minX >= maxX || other.maxZ <= minZ || other.minZ >= maxZ) return dy;
        if (dy > 0 && other.maxY <= minY) return Math.min(dy, minY - other.maxY);
        if (dy < 0 && other.minY >= maxY) return Math.max(dy, maxY - other.minY);
        return dy;
    }

    public double calculateZOffset(Box other, double dz) {
        if (other.maxX <= minX || other.minX >= maxX || other.maxY <= minY || other.minY >= maxY) return dz;
        if (dz > 0 && other.maxZ <= minZ) return Math.min(dz, minZ - other.maxZ);
        if (dz < 0 && other.minZ >= maxZ) return Math.max(dz, maxZ - other.minZ);
        return dz;
    }

    @Override
    public String toString() {
        return "box[" + minX + ", " + minY + ", " + minZ + " -> " + maxX + ", " + maxY + ", " + maxZ + "]";
    }
}
