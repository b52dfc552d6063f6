// Stand-in for the game's GL helper: lightmap coordinates (recorded).
package unnamed;

public class GlStateHelper {
    public static final int LIGHTMAP_TEXTURE_UNIT = 1;

    public static void setLightmap(int unit, float u, float v) { GlState.calls.add("lightmap " + u + " " + v); }
}
