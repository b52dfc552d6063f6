// Stand-in for the game's filter of what a cat runs from: players, while it is untamed.
package unnamed;

import com.google.common.base.Predicate;

public class CatAvoidPredicate implements Predicate<Entity> {
    private final CatEntity cat;

    public CatAvoidPredicate(CatEntity cat) {
        this.cat = cat;
    }

    @Override
    public boolean apply(Entity e) { return e instanceof Player && !cat.isTamed(); }
}
