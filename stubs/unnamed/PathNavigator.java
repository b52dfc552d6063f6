// Stand-in for the game's mob navigator: paths by the project's PathFinder, walked by the move helper.
package unnamed;

public class PathNavigator {
    private final EntityLiving entity;
    private final NodeProcessor processor = new NodeProcessor();
    private final PathFinder pathFinder = new PathFinder(processor);
    private PathEntity currentPath;
    private double speed, lastX, lastZ;
    private int stuckTicks;

    public PathNavigator(EntityLiving entity) {
        this.entity = entity;
    }

    public void setAvoidsWater(boolean avoidsWater) { processor.avoidsWater = avoidsWater; }
    public void setSpeed(double speed) { this.speed = speed; }
    public double getSpeed() { return speed; }
    private float range() { return (float) entity.getAttribute(SharedMonsterAttributes.followRange).getAttributeValue(); }

    public PathEntity getPathToPos(double x, double y, double z) {
        return pathFinder.findPathToPos(entity.world, entity, new BlockPos(x, y, z), range());
    }

    public PathEntity findPathTo(Entity target) { return pathFinder.findPath(entity.world, entity, target, range()); }
    public boolean tryMoveToXYZ(double x, double y, double z, double speed) { return setPath(getPathToPos(x, y, z), speed); }
    public boolean tryMoveToEntityLiving(Entity target, double speed) { return setPath(findPathTo(target), speed); }

    /**
     * An empty path is still taken and returns true; the game's navigator returns false for a path
     * of length zero.
     */
    public boolean setPath(PathEntity path, double speed) {
        if (path == null) {
            currentPath = null;
            return false;
        }
        if (!path.isSamePath(currentPath)) {
            currentPath = path;
            stuckTicks = 0;
            lastX = entity.posX;
            lastZ = entity.posZ;
        }
        this.speed = speed;
        return true;
    }

    public boolean noPath() { return currentPath == null || currentPath.isFinished(); }
    public boolean hasPath() { return !noPath(); }
    public void clearPath() { currentPath = null; }

    public void onUpdateNavigation() {
        if (noPath()) return;
        if (++stuckTicks % 100 == 0) {
            if ((entity.posX - lastX) * (entity.posX - lastX) + (entity.posZ - lastZ) * (entity.posZ - lastZ) < 2.25D) {
                clearPath();
                return;
            }
            lastX = entity.posX;
            lastZ = entity.posZ;
        }
        PathNode p = currentPath.getCurrentPoint();
        // Reached means within 0.5 blocks across and 1 up, one point a tick; the game's navigator
        // scales the reach by entity width.
        if ((p.x + 0.5D - entity.posX) * (p.x + 0.5D - entity.posX) + (p.z + 0.5D - entity.posZ) * (p.z + 0.5D - entity.posZ) < 0.25D
                && Math.abs(p.y - entity.posY) < 1.0D) {
            currentPath.incrementIndex();
            if (currentPath.isFinished()) return;
            p = currentPath.getCurrentPoint();
        }
        entity.getMoveHelper().setMoveTo(p.x + 0.5D, p.y, p.z + 0.5D, speed);
    }
}
