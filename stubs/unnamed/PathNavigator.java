// Stand-in for the game's mob navigator: finds paths with the project's PathFinder over the
// world's blocks and walks the mob along them through its move helper.
package unnamed;

public class PathNavigator {
    private final EntityLiving entity;
    private final NodeProcessor processor = new NodeProcessor();
    private final PathFinder pathFinder = new PathFinder(processor);
    private PathEntity currentPath;
    private double speed;
    private int ticks, lastProgressTick;
    private double lastX, lastZ;

    public PathNavigator(EntityLiving entity) {
        this.entity = entity;
    }

    public void setAvoidsWater(boolean avoidsWater) {
        processor.avoidsWater = avoidsWater;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getSpeed() {
        return speed;
    }

    private float getPathSearchRange() {
        return (float) entity.getAttribute(SharedMonsterAttributes.followRange).getAttributeValue();
    }

    public PathEntity getPathToPos(double x, double y, double z) {
        return pathFinder.findPathToPos(entity.world, entity, new BlockPos(x, y, z), getPathSearchRange());
    }

    public PathEntity findPathTo(Entity target) {
        return pathFinder.findPath(entity.world, entity, target, getPathSearchRange());
    }

    public boolean tryMoveToXYZ(double x, double y, double z, double speed) {
        return setPath(getPathToPos(x, y, z), speed);
    }

    public boolean tryMoveToEntityLiving(Entity target, double speed) {
        return setPath(findPathTo(target), speed);
    }

    /** Follows the path (null stops); an equal path keeps the current progress. */
    public boolean setPath(PathEntity path, double speed) {
        if (path == null || path.getLength() == 0) {
            currentPath = null;
            return false;
        }
        if (!path.isSamePath(currentPath)) {
            currentPath = path;
            lastProgressTick = ticks;
            lastX = entity.posX;
            lastZ = entity.posZ;
        }
        this.speed = speed;
        return true;
    }

    public PathEntity getPath() {
        return currentPath;
    }

    public boolean noPath() {
        return currentPath == null || currentPath.isFinished();
    }

    public boolean hasPath() {
        return !noPath();
    }

    public void clearPath() {
        currentPath = null;
    }

    /** Passes points the mob has reached, aims the move helper at the next; gives up when stuck for 100 ticks. */
    public void onUpdateNavigation() {
        ticks++;
        if (noPath()) return;
        if (ticks - lastProgressTick >= 100) {
            if ((entity.posX - lastX) * (entity.posX - lastX) + (entity.posZ - lastZ) * (entity.posZ - lastZ) < 2.25D) {
                clearPath();
                return;
            }
            lastProgressTick = ticks;
            lastX = entity.posX;
            lastZ = entity.posZ;
        }
        PathNode p = currentPath.getCurrentPoint();
        double dx = p.x + 0.5D - entity.posX, dz = p.z + 0.5D - entity.posZ;
        if (dx * dx + dz * dz < 0.25D && Math.abs(p.y - entity.posY) < 1.0D) {
            currentPath.incrementIndex();
            if (currentPath.isFinished()) return;
            p = currentPath.getCurrentPoint();
        }
        entity.getMoveHelper().setMoveTo(p.x + 0.5D, p.y, p.z + 0.5D, speed);
    }
}
