package unnamed;

/** Client messages, shown in the game's chat. */
public class ChatLogger {

	public static void log(String message) {
		Minecraft.mc.chatGui.printChatMessage(message);
	}
}
