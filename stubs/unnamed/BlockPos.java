// Stand-in for the game's BlockPos: an immutable integer block position.
package unnamed;

public class BlockPos {
    public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
    }

    public BlockPos(Entity entity) {
        this(entity.posX, entity.posY, entity.posZ);
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }

    public BlockPos add(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos add(double dx, double dy, double dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos offset(Direction dir) {
        return offset(dir, 1);
    }

    public BlockPos offset(Direction dir, int n) {
        return add(dir.getXOffset() * n, dir.getYOffset() * n, dir.getZOffset() * n);
    }

    public BlockPos up() { return add(0, 1, 0); }
    public BlockPos up(int n) { return add(0, n, 0); }
    public BlockPos down() { return add(0, -1, 0); }
    public BlockPos down(int n) { return add(0, -n, 0); }
    public BlockPos north() { return add(0, 0, -1); }
    public BlockPos south() { return add(0, 0, 1); }
    public BlockPos west() { return add(-1, 0, 0); }
    public BlockPos east() { return add(1, 0, 0); }

    public double distanceSq(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceSq(BlockPos other) {
        return distanceSq(other.x, other.y, other.z);
    }

    /** Packs the position into a long: 26 bits x, 12 bits y, 26 bits z. */
    public long toLong() {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | ((long) z & 0x3FFFFFFL);
    }

    public static BlockPos fromLong(long packed) {
        int x = (int) (packed << 0 >> 38);
        int y = (int) (packed << 26 >> 52);
        int z = (int) (packed << 38 >> 38);
        return new BlockPos(x, y, z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }
}
