// Stand-in for the game's avoid-entity filter: a live entity the fleeing mob can see.
package unnamed;

import com.google.common.base.Predicate;

public class ChaseFilter implements Predicate<Entity> {
    private final ChaseTargetTask task;

    public ChaseFilter(ChaseTargetTask task) {
        this.task = task;
    }

    @Override
    public boolean apply(Entity e) { return e.isAlive() && task.entity.canSee(e); }
}
