// Stand-in for the game's target filter of the nearest-target goal.
package unnamed;

import com.google.common.base.Predicate;

public class TargetSelectionPredicate implements Predicate<Entity> {
    private final NearestTargetGoal goal;
    private final Predicate filter;

    public TargetSelectionPredicate(NearestTargetGoal goal, Predicate filter) {
        this.goal = goal;
        this.filter = filter;
    }

    @Override
    public boolean apply(Entity e) {
        // Omits the game's range check on players, shorter for sneakers.
        return e instanceof EntityLivingBase && (filter == null || filter.apply(e)) && goal.isSuitableTarget((EntityLivingBase) e);
    }
}
