// Stand-in for the game's path point: a position, plus the search state of the path finder.
package unnamed;

public class PathNode {
    public final double x, y, z;
    /** Cost so far, estimate to the target, their sum. */
    public float g, h, f;
    public PathNode parent;
    public boolean closed;
    /** Place in the open heap, -1 when not in it. */
    public int index = -1;

    public PathNode(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean isOpen() {
        return index >= 0;
    }

    public float distanceTo(PathNode o) {
        double dx = o.x - x, dy = o.y - y, dz = o.z - z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathNode && ((PathNode) o).x == x && ((PathNode) o).y == y && ((PathNode) o).z == z;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z);
    }

    @Override
    public String toString() {
        return x + ", " + y + ", " + z;
    }
}
