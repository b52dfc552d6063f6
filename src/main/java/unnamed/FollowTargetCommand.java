package unnamed;

@CommandInfo(name = "follow", syntax = "<Target>", description = "Set the player the Follow module follows.")
public class FollowTargetCommand extends Command {

	@Override
	public void execute(String[] args) {
		if (args.length != 1) {
			sendUsage();
			return;
		}
		Client.settings.set("follow.target", args[0]);
		ChatLogger.log("Follow target set to: " + args[0]);
	}
}
