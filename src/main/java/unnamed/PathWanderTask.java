package unnamed;

import java.util.Random;

public class PathWanderTask extends AIGoal
{
    /** The entity using this AI thatwander around. */
    private TaskOwner entity;
    private double randPosX;
    private double randPosY;
    private double randPosZ;
    private double speed;
    private World world;
    private static final String __OBFID = "CL_00001583";

    public PathWanderTask(TaskOwner entity, double speed)
    {
        this.entity = entity;
        this.speed = speed;
        this.world = entity.world;
        this.setMutexBits(1);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    @Override
    public boolean shouldExecute()
    {
        if (!this.world.isDaytime()) { return false; }
        if (!entity.isBurning()) { return false; }
        if (!this.world.canSeeSky(new BlockPos(entity.posX, entity.getBoundingBox().minY, entity.posZ))) { return false; }
        PathNode pathData = this.findRandomTarget();

        if (pathData == null)
        {
            return false;
        }
        else
        {
            this.randPosX = pathData.x;
            this.randPosY = pathData.y;
            this.randPosZ = pathData.z;
            return true;
        }
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    @Override
    public boolean continueExecuting()
    {
        return !this.entity.getNavigator().noPath();
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void start() {
        this.entity.getNavigator().tryMoveToXYZ(randPosX, randPosY, randPosZ, speed);
    }

    private PathNode findRandomTarget() {
        Random random = entity.getRandom();
        BlockPos origin = new BlockPos(entity.posX, entity.getBoundingBox().minY, entity.posZ);
        for (int i = 0; i < 10; i++) {
            BlockPos candidate = origin.add(random.nextInt(20) - 10, random.nextInt(6) - 3, random.nextInt(20) - 10);
            if (!this.world.canSeeSky(candidate) && this.entity.getBlockPathWeight(candidate) < 0.0F) {
                return new PathNode(candidate.getX(), candidate.getY(), candidate.getZ());
            }
        }

        return null;
    }

}
