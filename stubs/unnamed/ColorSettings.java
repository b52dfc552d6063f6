// Stand-in for the game's custom-colour option switch.
package unnamed;

public class ColorSettings {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
