package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Takes the chat lines that start with "." as commands; they are never sent to the server. */
public class CommandManager {

	private final List<Command> commands = new ArrayList<>();

	public CommandManager() {
		commands.add(new FollowTargetCommand());
		commands.add(new FriendCommand());
		commands.add(new ToggleCommand());
		commands.add(new AuraCommand());
	}

	@EventHandler
	private void onChat(PacketEvent event) {
		if (!(event.packet instanceof ChatPacket) || !((ChatPacket) event.packet).getMessage().startsWith("."))
			return;
		event.setCancelled(true);
		String[] words = ((ChatPacket) event.packet).getMessage().substring(1).trim().split("\\s+");
		for (Command c : commands) {
			if (c.getName().equalsIgnoreCase(words[0])) {
				c.execute(Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		ChatLogger.log("Unknown command: ." + words[0]);
		for (Command c : commands)
			c.sendUsage();
	}
}
