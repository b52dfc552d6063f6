/*
 * Moves an owner toward its attack target and strikes when close. shouldExecute requires a live
 * target that passes the optional class filter and has a path, which start hands to the navigator.
 * continueExecuting keeps running while the target lives and either the navigator still has a path
 * or, with longMemory, the target's position is in the owner's area. updateTask periodically
 * re-paths and attacks at most once every 20 updates; stop clears the path.
 */
package unnamed;

public class PursueTask extends AIGoal {

    World world;
    protected TaskOwner taskOwner;
    int cooldown;
    double speed;
    boolean longMemory;
    PathEntity chosenPath;
    /**
     * Null accepts any target class.
     */
    Class targetClass;
    /**
     * Counts down each update; re-pathing waits until it is 0 or below.
     */
    private int pathTimer;
    /**
     * Target position at the last re-path. All three at zero count as never recorded, which forces
     * a re-path.
     */
    private double lastX;
    private double lastY;
    private double lastZ;

    private static final String classId = "CL_00001595";

    public PursueTask(TaskOwner taskOwner, Class targetClass, double speed, boolean longMemory) {
        this(taskOwner, speed, longMemory);
        this.targetClass = targetClass;
    }

    public PursueTask(TaskOwner taskOwner, double speed, boolean longMemory) {
        this.taskOwner = taskOwner;
        this.world = taskOwner.world;
        this.speed = speed;
        this.longMemory = longMemory;
        this.setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        EntityLivingBase entity = this.taskOwner.getAttackTarget();

        if (entity == null) {
            return false;
        } else if (!entity.isAlive()) {
            return false;
        } else if (this.targetClass != null && !this.targetClass.isAssignableFrom(entity.getClass())) {
            return false;
        } else {
            // Kept so start can hand the same path to the navigator.
            this.chosenPath = this.taskOwner.getNavigator().findPathTo(entity);
            return this.chosenPath != null;
        }
    }

    @Override
    public boolean continueExecuting() {
        EntityLivingBase entity = this.taskOwner.getAttackTarget();
        return entity == null ? false : (!entity.isAlive() ? false : (!this.longMemory ? !this.taskOwner.getNavigator().noPath() : this.taskOwner.isInArea(new BlockPos(entity))));
    }

    @Override
    public void start() {
        this.taskOwner.getNavigator().setPath(this.chosenPath, this.speed);
        this.pathTimer = 0;
    }

    @Override
    public void stop() {
        this.taskOwner.getNavigator().clearPath();
    }

    @Override
    public void updateTask() {
        EntityLivingBase entity = this.taskOwner.getAttackTarget();
        this.taskOwner.getLookHelper().lookAt(entity, 30.0F, 30.0F);
        // Squared distance to the target's feet, compared below with the attack range and with
        // squared thresholds.
        double distance = this.taskOwner.getDistanceSq(entity.posX, entity.getBoundingBox().minY, entity.posZ);
        double attackRange = this.computeAttackRange(entity);
        this.pathTimer--;

        // Re-path when the timer runs out and the target has moved, or occasionally at random
        if ((this.longMemory || this.taskOwner.getSenses().canSee(entity)) && this.pathTimer <= 0 && (this.lastX == 0.0D && this.lastY == 0.0D && this.lastZ == 0.0D || entity.getDistanceSq(this.lastX, this.lastY, this.lastZ) >= 1.0D || this.taskOwner.getRandom().nextFloat() < 0.05F)) {
            this.lastX = entity.posX;
            this.lastY = entity.getBoundingBox().minY;
            this.lastZ = entity.posZ;
            // nextInt(7) gives 0 to 6, so the base delay is 4 to 10 updates.
            this.pathTimer = 4 + this.taskOwner.getRandom().nextInt(7);

            // Squared thresholds of 32 and 16 units. Farther targets wait 10 or 5 more updates.
            if (distance > 1024.0D) {
                this.pathTimer += 10;
            } else if (distance > 256.0D) {
                this.pathTimer += 5;
            }

            // A failed move request adds 15. For example, an unreachable target 20 away (400
            // squared) waits 4–10 + 5 + 15 = 24 to 30 updates.
            if (!this.taskOwner.getNavigator().tryMoveToEntityLiving(entity, this.speed)) {
                this.pathTimer += 15;
            }
        }

        // Keeps the cooldown from dropping below 0.
        this.cooldown = Math.max(this.cooldown - 1, 0);

        if (distance <= attackRange && this.cooldown <= 0) {
            this.cooldown = 20;

            // The swing depends on a held item, but the attack below happens either way.
            if (this.taskOwner.getHeldItem() != null) {
                this.taskOwner.swingItem();
            }

            this.taskOwner.attackEntityAsMob(entity);
        }
    }

    /**
     * Returns (2 × owner width)² plus target width. For example, widths 0.6 and 0.6 give 1.44 +
     * 0.6 = 2.04, which is compared with the squared distance.
     */
    protected double computeAttackRange(EntityLivingBase entity) {
        return this.taskOwner.width * 2.0F * this.taskOwner.width * 2.0F + entity.width;
    }
}
