// Stand-in for the game's move-to-block goal: finds the nearest valid block within range,
// walks onto it (re-pathing every 40 ticks) and tells when it is there.
package unnamed;

public abstract class MoveGoal extends AIGoal {
    protected final TaskOwner entity;
    private final double speed;
    private final int range;
    private int runDelay, timeoutCounter;
    private boolean reached;
    protected BlockPos destination = BlockPos.ORIGIN;

    public MoveGoal(TaskOwner entity, double speed, int range) {
        this.entity = entity;
        this.speed = speed;
        this.range = range;
        setMutexBits(5);
    }

    @Override
    public boolean shouldExecute() {
        if (runDelay > 0) {
            runDelay--;
            return false;
        }
        runDelay = 200 + entity.getRandom().nextInt(200);
        return searchForDestination();
    }

    @Override
    public boolean continueExecuting() {
        return timeoutCounter <= 1200 && isValidDestination(entity.world, destination);
    }

    @Override
    public void start() {
        walk();
        timeoutCounter = 0;
    }

    @Override
    public void updateTask() {
        reached = entity.getDistanceSq(destination.getX() + 0.5D, destination.getY() + 1, destination.getZ() + 0.5D) <= 1.0D;
        if (!reached && ++timeoutCounter % 40 == 0) walk();
    }

    private void walk() {
        entity.getNavigator().tryMoveToXYZ(destination.getX() + 0.5D, destination.getY() + 1, destination.getZ() + 0.5D, speed);
    }

    protected boolean isTargetReached() {
        return reached;
    }

    private boolean searchForDestination() {
        BlockPos here = new BlockPos(entity);
        BlockPos best = null;
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -range; dx <= range; dx++) {
                for (int dz = -range; dz <= range; dz++) {
                    BlockPos pos = here.add(dx, dy, dz);
                    if (entity.isInArea(pos) && isValidDestination(entity.world, pos) && (best == null || here.distanceSq(pos) < here.distanceSq(best))) best = pos;
                }
            }
        }
        if (best != null) destination = best;
        return best != null;
    }

    protected abstract boolean isValidDestination(World world, BlockPos pos);
}
