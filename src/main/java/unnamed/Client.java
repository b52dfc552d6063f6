package unnamed;

/** The client: started once by the game. The fields stay in this order, as module constructors use settings and the bus. */
public class Client {

	public static final SettingsList settings = new SettingsList();
	public static final EventBus eventBus = new EventBus();
	public static final Client INSTANCE = new Client();

	private final ModuleManager modules = new ModuleManager();
	private final CommandManager commands = new CommandManager();

	private Client() {
		eventBus.register(commands);
		eventBus.register(modules);
	}

	public ModuleManager getModules() {
		return modules;
	}
}
