/*
 * An AI goal that chooses the first entity in range passing all filters, finds a point near it
 * through RandomPositionFinder, and moves the owner along a path to that point. shouldExecute does
 * the search and stores target and path, start hands the path to the navigator at farSpeed, and
 * updateTask switches between the two speeds by distance. The goal runs until the navigator has no
 * path, and stop then clears the target.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

public class ChaseTargetTask extends AIGoal
{
    /**
     * Built around this task, and required alongside SELECTABLE and the caller's selector when
     * candidates are filtered.
     */
    public final Predicate targetPredicate;

    protected TaskOwner entity;

    private double farSpeed;
    private double closeSpeed;

    protected Entity target;

    private float range;

    private PathEntity path;
    private PathNavigator navigator;
    private Predicate selector;
    
    private static final String __OBFID = "CL_00001574";

    public ChaseTargetTask(TaskOwner entity, Predicate selector, float range, double farSpeed, double closeSpeed)
    {
        this.targetPredicate = new ChaseFilter(this);
        this.entity = entity;
        this.selector = selector;
        this.range = range;
        this.farSpeed = farSpeed;
        this.closeSpeed = closeSpeed;
        this.navigator = entity.getNavigator();
        // Goals whose mutex bits overlap with 1 cannot run alongside this one.
        this.setMutexBits(1);
    }

    /**
     * Returns whether this task should begin execution.
     */
    @Override
    public boolean shouldExecute()
    {
        // The search box is widened by range on both horizontal axes but only 3 blocks vertically,
        // and a candidate must pass all three predicates.
        List list = this.entity.world.getEntitiesInAABB(entity, this.entity.getBoundingBox().expand((double)this.range, 3.0D, (double)this.range), Predicates.<Entity>and(EntityFilters.SELECTABLE, this.targetPredicate, this.selector));

        if (list.isEmpty())
            return false;

        // Only the first match is used, in whatever order getEntitiesInAABB returns.
        this.target = (Entity)list.get(0);

        PathNode vec3 = RandomPositionFinder.findTargetBlock(this.entity, 16, 7, new PathNode(this.target.posX, this.target.posY, this.target.posZ));

        if (vec3 == null)
            return false;

        // The point is rejected when it lies closer to the target than the owner does now, for
        // example 9 against 16 in squared distance.
        if (this.target.getDistanceSq(vec3.x, vec3.y, vec3.z) < this.target.getDistanceSqToEntity(entity))
            return false;

        this.path = this.navigator.getPathToPos(vec3.x, vec3.y, vec3.z);

        // A path that does not end exactly at the chosen point counts as failure, just as a null
        // path does.
        return this.path == null ? false : path.isDestination(vec3);
    }

    /**
     * Returns whether an in-progress task should continue executing
     */
    @Override
    public boolean continueExecuting()
    {
        return !this.navigator.noPath();
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void start()
    {
        this.navigator.setPath(this.path, this.farSpeed);
    }

    /**
     * Resets the task
     */
    @Override
    public void stop()
    {
        this.target = null;
    }

    /**
     * Updates the task
     */
    @Override
    public void updateTask()
    {
        // The speed follows the distance on every update.
        if (this.entity.getDistanceSqToEntity(this.target) < 49.0D)
        {
            // 49 is 7 squared, so within 7 blocks the owner uses closeSpeed; at 6 blocks, 36 < 49
            // gives closeSpeed.
            this.entity.getNavigator().setSpeed(this.closeSpeed);
        }
        else
        {
            this.entity.getNavigator().setSpeed(this.farSpeed);
        }
    }
}
