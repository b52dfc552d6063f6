// Stand-in for the game's font renderer: 6 pixels a character; records each string drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    /** A string drawn, with its colour and whether the depth test was on (off: seen through blocks). */
    public record Text(String text, int x, int y, int color, boolean depthTest) { }

    public final List<Text> drawn = new ArrayList<>();

    public int getStringWidth(String text) {
        return text.replaceAll("\u00a7.", "").length() * 6;
    }

    public void drawString(String text, int x, int y, int color) {
        drawn.add(new Text(text, x, y, color, GLState.depthTest));
    }
}
