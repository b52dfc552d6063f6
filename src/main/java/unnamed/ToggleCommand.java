package unnamed;

import java.util.stream.Collectors;

@CommandInfo(name = "toggle", syntax = "<module>", description = "Switch a module on or off.")
public class ToggleCommand extends Command {

	@Override
	public void execute(String[] args) {
		Module module = args.length == 1 ? Client.INSTANCE.getModules().getModule(args[0]) : null;
		if (module == null) {
			sendUsage();
			ChatLogger.log("Modules: " + Client.INSTANCE.getModules().getModulesByName().stream().map(Module::getName).collect(Collectors.joining(", ")));
			return;
		}
		module.toggle();
		ChatLogger.log(module.getName() + (module.isEnabled() ? " enabled." : " disabled."));
	}
}
