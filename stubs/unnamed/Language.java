// Stand-in for the game's language table: translation by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Language {
    /** The loaded translations. */
    public static final Map<String, String> table = new HashMap<>();

    public static String get(String key, String def) {
        return table.getOrDefault(key, def);
    }
}
