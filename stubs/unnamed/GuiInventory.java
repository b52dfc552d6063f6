// Stand-in for the game's inventory screen.
package unnamed;

public class GuiInventory extends GuiScreen {
    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }
}
