package unnamed;

public class TimeUtils {

	/** Whether movement may be sped up: in the game, no screen open, not sneaking. */
	public static boolean canSpeed() {
		Minecraft mc = Minecraft.mc;
		return mc.player != null && mc.currentScreen == null && !mc.player.isSneaking();
	}
}
