// Stand-in for the game's entity registry: entity names and their entries, and spawn-egg ids of entity classes.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EntityList {
    /** Registry entries by entity name. */
    public static final Map<String, EntityEggInfo> entityEggs = new HashMap<>();
    private static final Map<Integer, Class<?>> BY_ID = new HashMap<>();

    static {
        BY_ID.put(90, Pig.class);
        BY_ID.put(98, CatEntity.class);
    }

    public static String getEntityString(Entity entity) {
        return entity.getClass().getSimpleName();
    }

    public static Class<?> getClassById(int id) { return BY_ID.get(id); }
}
