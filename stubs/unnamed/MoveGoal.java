// Stand-in for the game's move-to-block goal: walks onto the nearest valid block in range.
package unnamed;

/**
 * shouldExecute scans for the nearest valid block within range, then skips its next 200 to 399
 * calls; start and updateTask walk onto it, repathing every 40 ticks, ending after 1200 unreached.
 */
public abstract class MoveGoal extends AIGoal {
    protected final TaskOwner entity;
    private final double speed;
    private final int range;
    private int runDelay, timeout;
    private BlockPos destination;

    public MoveGoal(TaskOwner entity, double speed, int range) {
        this.entity = entity;
        this.speed = speed;
        this.range = range;
        setMutexBits(5);
    }

    @Override
    public boolean shouldExecute() {
        if (runDelay > 0 && runDelay-- > 0) return false;
        runDelay = 200 + entity.getRandom().nextInt(200);
        BlockPos here = new BlockPos(entity);
        destination = null;
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -range; dx <= range; dx++) {
                for (int dz = -range; dz <= range; dz++) {
                    BlockPos p = here.add(dx, dy, dz);
                    if (isValidDestination(entity.world, p) && (destination == null || here.distanceSq(p) < here.distanceSq(destination))) destination = p;
                }
            }
        }
        return destination != null;
    }

    @Override
    public boolean continueExecuting() { return timeout <= 1200 && isValidDestination(entity.world, destination); }

    @Override
    public void start() {
        timeout = 0;
        walk();
    }

    @Override
    public void updateTask() {
        if (!isTargetReached() && ++timeout % 40 == 0) walk();
    }

    private void walk() {
        entity.getNavigator().tryMoveToXYZ(destination.getX() + 0.5D, destination.getY() + 1, destination.getZ() + 0.5D, speed);
    }

    protected boolean isTargetReached() {
        return entity.getDistanceSq(destination.getX() + 0.5D, destination.getY() + 1, destination.getZ() + 0.5D) <= 1.0D;
    }

    protected abstract boolean isValidDestination(World world, BlockPos pos);
}
