/*
 * Sends a TaskOwner to a random nearby position while it has an AI target or is burning.
 * shouldExecute picks and stores the destination, and start hands it to the navigator at the
 * stored speed, so start relies on a prior successful shouldExecute. continueExecuting keeps the
 * goal running until the navigator reports no path.
 */
package unnamed;

public class BlockMoveGoal extends AIGoal {
    private TaskOwner entity;
    protected double speed;
    private double targetX;
    private double targetY;
    private double targetZ;
    private static final String CLASS_ID = "CL_00001604";

    public BlockMoveGoal(TaskOwner entity, double speed) {
        this.entity = entity;
        this.speed = speed;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        if (this.entity.getAITarget() == null && !this.entity.isBurning()) {
            return false;
        } else {
            // Search ranges 5 and 4 go to RandomPositionFinder; a null result means no position
            // was found and the goal does not start.
            PathNode vec3 = RandomPositionFinder.findPosition(this.entity, 5, 4);

            if (vec3 == null) {
                return false;
            } else {
                this.targetX = vec3.x;
                this.targetY = vec3.y;
                this.targetZ = vec3.z;
                return true;
            }
        }
    }

    @Override
    public void start() {
        this.entity.getNavigator().tryMoveToXYZ(this.targetX, this.targetY, this.targetZ, this.speed);
    }

    @Override
    public boolean continueExecuting() {
        return !this.entity.getNavigator().noPath();
    }
}
