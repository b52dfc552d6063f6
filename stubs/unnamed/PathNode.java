// Stand-in for the game's path point: a position plus the path finder's search state.
package unnamed;

public class PathNode {
    /**
     * Doubles here; the game's path points hold integer block coordinates.
     */
    public final double x, y, z;
    public float g, h, f;
    public PathNode parent;
    public boolean closed;
    public int index = -1;

    public PathNode(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean isOpen() { return index >= 0; }

    public float distanceTo(PathNode o) {
        return (float) Math.sqrt((o.x - x) * (o.x - x) + (o.y - y) * (o.y - y) + (o.z - z) * (o.z - z));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathNode && ((PathNode) o).x == x && ((PathNode) o).y == y && ((PathNode) o).z == z;
    }

    @Override
    public int hashCode() { return Double.hashCode(x * 961 + y * 31 + z); }
}
