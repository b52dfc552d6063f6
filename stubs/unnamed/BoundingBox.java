// Stand-in for the game's structure box: inclusive integer bounds.
package unnamed;

public class BoundingBox {
    public int minX, minY, minZ, maxX, maxY, maxZ;

    public BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /**
     * The box of a piece sx wide, sy high and sz long that runs from x, y, z in direction dir, its
     * own corner moved by offX, offY, offZ in piece coordinates (see StructurePiece's mapping).
     */
    public static BoundingBox getComponentToAddBoundingBox(int x, int y, int z, int offX, int offY, int offZ, int sx, int sy, int sz, Direction dir) {
        int y1 = y + offY, y2 = y1 + sy - 1;
        if (dir == Direction.NORTH) return new BoundingBox(x + offX, y1, z - offZ - sz + 1, x + offX + sx - 1, y2, z - offZ);
        if (dir == Direction.WEST) return new BoundingBox(x - offZ - sz + 1, y1, z + offX, x - offZ, y2, z + offX + sx - 1);
        if (dir == Direction.EAST) return new BoundingBox(x + offZ, y1, z + offX, x + offZ + sz - 1, y2, z + offX + sx - 1);
        return new BoundingBox(x + offX, y1, z + offZ, x + offX + sx - 1, y2, z + offZ + sz - 1);
    }

    public boolean intersectsWith(BoundingBox o) {
        return maxX >= o.minX && minX <= o.maxX && maxY >= o.minY && minY <= o.maxY && maxZ >= o.minZ && minZ <= o.maxZ;
    }

    /** Moves this box. */
    public void offset(int dx, int dy, int dz) {
        minX += dx;
        minY += dy;
        minZ += dz;
        maxX += dx;
        maxY += dy;
        maxZ += dz;
    }

    public boolean isVecInside(BlockPos p) {
        return p.getX() >= minX && p.getX() <= maxX && p.getY() >= minY && p.getY() <= maxY && p.getZ() >= minZ && p.getZ() <= maxZ;
    }
}
