// Stand-in for the game's chat box: keeps the lines and prints each to standard output.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GuiNewChat {
    /** The lines shown, without their colour codes. */
    public final List<String> lines = new ArrayList<>();

    public void printChatMessage(String message) {
        String text = message.replaceAll("\u00a7.", "");
        lines.add(text);
        System.out.println(text);
    }
}
