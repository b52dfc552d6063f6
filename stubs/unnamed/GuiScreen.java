// Stand-in for the game's screen (a GUI shown over the world).
package unnamed;

public class GuiScreen {
    /** Whether the game stands still while it is shown. */
    public boolean doesGuiPauseGame() {
        return true;
    }
}
