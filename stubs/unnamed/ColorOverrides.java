// Stand-in for the game's custom colours: a colour cycle indexed by time, -1 when none is set.
package unnamed;

public class ColorOverrides {
    public static int[] orbColors;

    public static int getOverrideColor(float time) { return orbColors == null ? -1 : orbColors[(int) Math.abs(time) % orbColors.length]; }
}
