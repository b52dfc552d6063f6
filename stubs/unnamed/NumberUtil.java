// Stand-in for the game's number parsing helper.
package unnamed;

public class NumberUtil {
    public static int parseIntOrDefault(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
