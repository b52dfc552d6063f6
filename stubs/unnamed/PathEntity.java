// Stand-in for the game's path: the points in order and the index of the next one.
package unnamed;

public class PathEntity {
    private final PathNode[] points;
    private int index;

    public PathEntity(PathNode[] points) {
        this.points = points;
    }

    public int getLength() {
        return points.length;
    }

    public PathNode getPoint(int i) {
        return points[i];
    }

    public PathNode getCurrentPoint() {
        return points[index];
    }

    public void incrementIndex() {
        index++;
    }

    public boolean isFinished() {
        return index >= points.length;
    }

    public PathNode getFinalPathPoint() {
        return points.length > 0 ? points[points.length - 1] : null;
    }

    public boolean isSamePath(PathEntity other) {
        if (other == null || other.points.length != points.length) return false;
        for (int i = 0; i < points.length; i++) if (!points[i].equals(other.points[i])) return false;
        return true;
    }

    /** True when the path ends in the block of the given point. */
    public boolean isDestination(PathNode point) {
        PathNode end = getFinalPathPoint();
        return end != null && MathHelper.floor(end.x) == MathHelper.floor(point.x) && MathHelper.floor(end.y) == MathHelper.floor(point.y)
                && MathHelper.floor(end.z) == MathHelper.floor(point.z);
    }
}
