// Stand-in for the game's GL state manager: records each call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GlState {
    public static final List<String> calls = new ArrayList<>();

    public static void pushMatrix() { calls.add("push"); }
    public static void popMatrix() { calls.add("pop"); }
    public static void translate(float x, float y, float z) { calls.add("translate " + x + " " + y + " " + z); }
    public static void rotate(float angle, float x, float y, float z) { calls.add("rotate " + angle + " " + x + " " + y + " " + z); }
    /**
     * Only x is recorded, so y and z are dropped, though the real call scales all three.
     */
    public static void scale(float x, float y, float z) { calls.add("scale " + x); }
    public static void color(float r, float g, float b, float a) { calls.add("color " + r + " " + g + " " + b + " " + a); }
    public static void endRescale() { calls.add("endRescale"); }
    public static void endBlend() { calls.add("endBlend"); }
}
