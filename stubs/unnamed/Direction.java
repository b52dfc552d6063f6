// Stand-in for the game's facing enum: the six block directions.
package unnamed;

public enum Direction {
    DOWN(0, 1, -1, "down", 0, -1, 0),
    UP(1, 0, -1, "up", 0, 1, 0),
    NORTH(2, 3, 2, "north", 0, 0, -1),
    SOUTH(3, 2, 0, "south", 0, 0, 1),
    WEST(4, 5, 1, "west", -1, 0, 0),
    EAST(5, 4, 3, "east", 1, 0, 0);

    private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final int index, opposite, horizontalIndex, dx, dy, dz;
    private final String name;

    Direction(int index, int opposite, int horizontalIndex, String name, int dx, int dy, int dz) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int getIndex() { return index; }
    public int getHorizontalIndex() { return horizontalIndex; }
    public String getName() { return name; }
    public int getXOffset() { return dx; }
    public int getYOffset() { return dy; }
    public int getZOffset() { return dz; }

    public Vec3i getDirectionVec() {
        return new Vec3i(dx, dy, dz);
    }

    public Direction getOpposite() {
        return values()[opposite];
    }

    /** Turns clockwise seen from above: NORTH → EAST → SOUTH → WEST. */
    public Direction rotateY() {
        return HORIZONTALS[(horizontalIndex + 1) & 3];
    }

    public Axis getAxis() {
        return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z;
    }

    /** The direction with this index (DOWN 0, UP 1, NORTH 2, SOUTH 3, WEST 4, EAST 5). */
    public static Direction byIndex(int index) {
        return values()[Math.abs(index % 6)];
    }

    /** The horizontal direction with this horizontal index (SOUTH 0, WEST 1, NORTH 2, EAST 3). */
    public static Direction byHorizontalIndex(int horizontalIndex) {
        return HORIZONTALS[Math.abs(horizontalIndex % 4)];
    }

    public enum Axis {
        X, Y, Z;

        public boolean isHorizontal() {
            return this != Y;
        }
    }
}
