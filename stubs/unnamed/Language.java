// Stand-in for the game's language: its code, and the loaded translation table by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Language {
    private final String languageCode;

    public Language(String languageCode) { this.languageCode = languageCode; }

    public String getLanguageCode() { return languageCode; }

    /** The loaded translations. */
    public static final Map<String, String> table = new HashMap<>();

    public static String get(String key, String def) {
        return table.getOrDefault(key, def);
    }
}
