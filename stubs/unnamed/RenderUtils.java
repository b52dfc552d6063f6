// Stand-in for the game's box drawing helpers: records each box drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RenderUtils {
    /** The boxes drawn: x, y, z (from the camera), half width, height, fill red, green, blue, alpha, line red, green, blue, alpha, line width. */
    public static final List<double[]> boxes = new ArrayList<>();

    public static void drawBox(double x, double y, double z, double halfWidth, double height, float red, float green, float blue, float alpha,
            float lineRed, float lineGreen, float lineBlue, float lineAlpha, float lineWidth) {
        boxes.add(new double[] {x, y, z, halfWidth, height, red, green, blue, alpha, lineRed, lineGreen, lineBlue, lineAlpha, lineWidth});
    }

    /** The entity's box in the colour (0xRRGGBB), filled faintly and outlined. */
    public static void drawEsp(EntityLivingBase entity, int color, double x, double y, double z) {
        float red = (color >> 16 & 255) / 255.0F, green = (color >> 8 & 255) / 255.0F, blue = (color & 255) / 255.0F;
        drawBox(x, y, z, entity.width / 2.0D, entity.height, red, green, blue, 0.2F, red, green, blue, 1.0F, 1.0F);
    }
}
