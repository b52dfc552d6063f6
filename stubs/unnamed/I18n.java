// Stand-in for the game's translation lookup: no language files are loaded, so a key stays itself.
package unnamed;

public class I18n {
    public static String format(String key, Object... args) {
        return key;
    }
}
