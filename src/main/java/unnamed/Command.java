package unnamed;

/** A chat command ".name args…", named by its @CommandInfo. */
public abstract class Command {

	private final CommandInfo info = getClass().getAnnotation(CommandInfo.class);

	public abstract void execute(String[] args);

	public String getName() {
		return info.name();
	}

	public void sendUsage() {
		ChatLogger.log("Usage: ." + info.name() + " " + info.syntax());
	}
}
