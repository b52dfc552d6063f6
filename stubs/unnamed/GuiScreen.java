// Stand-in for the game's screen (a GUI shown over the world): size, buttons, and the pointer and key input it passes on.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GuiScreen {
    public Minecraft mc;
    public int width, height;
    public List<Button> buttonList = new ArrayList<>();

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.width = width;
        this.height = height;
        buttonList.clear();
        initGui();
    }

    public void initGui() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (Button button : buttonList) mc.fontRenderer.drawString(button.displayString, button.x + 4, button.y + 6, 14737632);
    }

    public void keyTyped(char typedChar, int keyCode) {
    }

    /** A left click on a button performs it. */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        for (Button button : buttonList) {
            if (mouseButton == 0 && mouseX >= button.x && mouseY >= button.y && mouseX < button.x + button.width && mouseY < button.y + button.height) actionPerformed(button);
        }
    }

    protected void actionPerformed(Button button) {
    }

    /** Whether the game stands still while it is shown. */
    public boolean doesGuiPauseGame() {
        return true;
    }
}
