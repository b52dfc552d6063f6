// Stand-in for the game's chest screen.
package unnamed;

public class GuiChest extends GuiScreen {
    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }
}
