// Stand-in for the game's player filter of the nearest-player goal: a living player in reach who can be hurt.
package unnamed;

import com.google.common.base.Predicate;

public class TargetPredicate implements Predicate<Entity> {
    private final NearestTargetGoal2 goal;

    public TargetPredicate(NearestTargetGoal2 goal) {
        this.goal = goal;
    }

    @Override
    public boolean apply(Entity e) {
        return e instanceof Player && e.isAlive() && !((Player) e).capabilities.disableDamage && goal.mob.getDistanceToEntity(e) <= goal.getFollowDistance();
    }
}
