package unnamed;

import java.util.Iterator;
import java.util.List;

public class TargetSeekGoal extends AIGoal
{
    private Villager owner;
    private EntityLivingBase target;
    private double chaseSpeed;
    private int cooldown;
    private static final String __OBFID = "CL_00001605";

    public TargetSeekGoal(Villager owner, double chaseSpeed)
    {
        this.owner = owner;
        this.chaseSpeed = chaseSpeed;
        this.setMutexBits(1);
    }

    /**
     * Returns whether the goal should begin execution.
     */
    @Override
    public boolean shouldExecute()
    {
        if (this.owner.getAge() >= 0)
        {
            return false;
        }
        else if (this.owner.getRandom().nextInt(400) != 0)
        {
            return false;
        }
        else
        {
            List nearby = this.owner.world.getEntitiesWithinAABB(Villager.class, this.owner.getBoundingBox().expand(6.0D, 3.0D, 6.0D));
            double closestDistance = Double.MAX_VALUE;
            Iterator iterator = nearby.iterator();

            while (iterator.hasNext())
            {
                Villager candidate = (Villager)iterator.next();

                if (candidate != this.owner && !candidate.isDead && candidate.getAge() < 0)
                {
                    double distance = candidate.getDistanceSqToEntity(this.owner);

                    if (distance <= closestDistance)
                    {
                        closestDistance = distance;
                        this.target = candidate;
                    }
                }
            }

            if (this.target == null)
            {
                PathNode position = RandomPositionFinder.findPosition(this.owner, 16, 3);

                if (position == null)
                {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns whether an in-progress goal should continue executing
     */
    @Override
    public boolean continueExecuting()
    {
        return this.cooldown > 0;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void start()
    {
        if (this.target != null)
        {
            this.owner.setSprinting(true);
        }

        this.cooldown = 1000;
    }

    /**
     * Resets the task
     */
    @Override
    public void stop()
    {
        this.owner.setSprinting(false);
        this.target = null;
    }

    /**
     * Updates the task
     */
    @Override
    public void updateTask()
    {
        --this.cooldown;

        if (this.target != null)
        {
            if (this.owner.getDistanceSqToEntity(this.target) > 4D)
            {
                this.owner.getNavigator().tryMoveToEntityLiving(this.target, this.chaseSpeed);
            }
        }
        else if (this.owner.getNavigator().noPath())
        {
            PathNode position = RandomPositionFinder.findPosition(this.owner, 16, 3);

            if (position == null)
            {
                return;
            }

            this.owner.getNavigator().tryMoveToXYZ(position.x, position.y, position.z, this.chaseSpeed);
        }
    }
}
