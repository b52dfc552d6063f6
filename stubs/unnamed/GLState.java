// Stand-in for the game's GL state manager: keeps the switches a frame sets and the matrix depth.
package unnamed;

public class GLState {
    public static boolean depthTest = true, depthMask = true, blend, lighting = true, texture2D = true;
    public static int matrixDepth;

    public static void pushMatrix() { matrixDepth++; }
    public static void popMatrix() { matrixDepth--; }
    public static void translate(float x, float y, float z) { }
    public static void rotate(float angle, float x, float y, float z) { }
    public static void scale(float x, float y, float z) { }
    public static void disableLighting() { lighting = false; }
    public static void enableLighting() { lighting = true; }
    public static void setDepthMask(boolean mask) { depthMask = mask; }
    public static void disableDepthTest() { depthTest = false; }
    public static void enableDepthTest() { depthTest = true; }
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void tryBlendFuncSeparate(int src, int dst, int srcAlpha, int dstAlpha) { }
    public static void disableTexture2D() { texture2D = false; }
    public static void enableTexture2D() { texture2D = true; }
    public static void color(float r, float g, float b, float a) { }
}
