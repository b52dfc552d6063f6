package unnamed;

@CommandInfo(name = "friend", syntax = "<name>", description = "Add or remove a friend.")
public class FriendCommand extends Command {

	@Override
	public void execute(String[] args) {
		if (args.length != 1) {
			sendUsage();
			return;
		}
		Friends friends = Client.INSTANCE.getModules().getModule(Friends.class);
		if (friends.isFriend(args[0])) {
			friends.remove(args[0]);
			ChatLogger.log("Removed friend: " + args[0]);
		} else {
			friends.add(args[0]);
			ChatLogger.log("Added friend: " + args[0]);
		}
	}
}
