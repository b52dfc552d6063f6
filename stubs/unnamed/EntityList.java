// Stand-in for the game's entity registry: entity names and their entries.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EntityList {
    /** Registry entries by entity name. */
    public static final Map<String, EntityEggInfo> entityEggs = new HashMap<>();

    public static String getEntityString(Entity entity) {
        return entity.getClass().getSimpleName();
    }
}
