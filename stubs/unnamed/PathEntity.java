// Stand-in for the game's path: the points in order and the index of the next one.
package unnamed;

public class PathEntity {
    private final PathNode[] points;
    private int index;

    public PathEntity(PathNode[] points) {
        this.points = points;
    }

    public int getLength() { return points.length; }
    public PathNode getCurrentPoint() { return points[index]; }
    public void incrementIndex() { index++; }
    public boolean isFinished() { return index >= points.length; }
    public PathNode getFinalPathPoint() { return points.length > 0 ? points[points.length - 1] : null; }

    public boolean isSamePath(PathEntity o) {
        return o != null && java.util.Arrays.equals(points, o.points);
    }

    public boolean isDestination(PathNode p) {
        PathNode e = getFinalPathPoint();
        return e != null && new BlockPos(e.x, e.y, e.z).equals(new BlockPos(p.x, p.y, p.z));
    }
}
