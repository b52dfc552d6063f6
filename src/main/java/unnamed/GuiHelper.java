package unnamed;

public class GuiHelper {

	/** Whether a screen that stops the game is shown. */
	public static boolean isPaused() {
		return Minecraft.mc.currentScreen != null && Minecraft.mc.currentScreen.doesGuiPauseGame();
	}
}
