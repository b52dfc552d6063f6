// Stand-in for the game's entity list: spawn-egg ids to entity classes.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EntityRegistry {
    private static final Map<Integer, Class<? extends Entity>> BY_ID = new HashMap<>();

    static {
        register(55, SlimeEntity.class);
        register(57, EntityPigZombie.class);
        register(62, MagmaCubeEntity.class);
        register(90, Pig.class);
        register(93, PreyAnimal.class);
        register(95, Pet.class);
        register(98, CatEntity.class);
        register(120, Villager.class);
    }

    public static void register(int id, Class<? extends Entity> type) {
        BY_ID.put(id, type);
    }

    public static Class<?> getClassById(int id) {
        return BY_ID.get(id);
    }
}
