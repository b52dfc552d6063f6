// Stand-in for the game's custom colours: the orb colour, -1 for none.
package unnamed;

public class ColorOverrides {
    public static int color = -1;

    public static int getOverrideColor(float time) { return color; }
}
