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
    public boolean canStart() {
        if (this.entity.getAttackTarget() == null && !this.entity.isAIEnabled()) {
            return false;
        } else {
            Vec3 vec3 = PathHelper.findPosition(this.entity, 5, 4);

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
    public void startMoving() {
        this.entity.getNavigator().tryMoveToXYZ(this.targetX, this.targetY, this.targetZ, this.speed);
    }

    @Override
    public boolean canContinue() {
        return !this.entity.getNavigator().noPath();
    }
}
