// Stand-in for LWJGL's GL11, the renderer's API: calls are taken; the stand-ins record what is drawn.
package org.lwjgl.opengl;

public class GL11 {
    public static void glLoadIdentity() {
    }

    public static void glNormal3f(float x, float y, float z) {
    }
}
