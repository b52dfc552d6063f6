// Stand-in for the game's GL state manager as the client names it: GlState's call record, plus the
// switches it sets; the depth test switch is kept (strings drawn with it off show through blocks).
package unnamed;

public class GLState extends GlState {
    public static boolean depthTest = true;

    public static void disableLighting() { calls.add("disableLighting"); }
    public static void enableLighting() { calls.add("enableLighting"); }
    public static void setDepthMask(boolean mask) { calls.add("depthMask " + mask); }
    public static void disableDepthTest() { depthTest = false; calls.add("disableDepth"); }
    public static void enableDepthTest() { depthTest = true; calls.add("enableDepth"); }
    public static void enableBlend() { calls.add("enableBlend"); }
    public static void disableBlend() { calls.add("disableBlend"); }
    public static void tryBlendFuncSeparate(int src, int dst, int srcAlpha, int dstAlpha) { calls.add("blend " + src + " " + dst + " " + srcAlpha + " " + dstAlpha); }
    public static void disableTexture2D() { calls.add("disableTexture2D"); }
    public static void enableTexture2D() { calls.add("enableTexture2D"); }
}
