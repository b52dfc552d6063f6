// Stand-in for the game's entity list: spawn-egg ids of entity classes.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EntityRegistry {
    private static final Map<Integer, Class<?>> BY_ID = new HashMap<>();

    static {
        BY_ID.put(90, Pig.class);
        BY_ID.put(98, CatEntity.class);
    }

    public static Class<?> getClassById(int id) { return BY_ID.get(id); }
}
