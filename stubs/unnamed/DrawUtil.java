// Stand-in for the game's GUI drawing helpers: records each rectangle drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DrawUtil {
    /** The rectangles drawn: left, top, right, bottom, top colour, bottom colour. */
    public static final List<int[]> rects = new ArrayList<>();

    public static void drawGradientRect(GuiScreen screen, int left, int top, int right, int bottom, int topColor, int bottomColor) {
        rects.add(new int[] {left, top, right, bottom, topColor, bottomColor});
    }

    public static int getWidth(Button button) { return button.width; }
    public static int getHeight(Button button) { return button.height; }
}
