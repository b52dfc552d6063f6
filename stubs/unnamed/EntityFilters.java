// Stand-in for the game's entity filters.
package unnamed;

import com.google.common.base.Predicate;

public class EntityFilters {
    public static final Predicate<Entity> SELECTABLE = e -> !(e instanceof Player) || !((Player) e).isSpectator();
}
