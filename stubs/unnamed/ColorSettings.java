// Stand-in for the game's custom-colour switch.
package unnamed;

public class ColorSettings {
    public static boolean enabled;

    public static boolean isEnabled() { return enabled; }
}
