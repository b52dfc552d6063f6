package unnamed;

public class Module {

	protected final Minecraft mc = Minecraft.mc;
	protected final EventBus eventBus = Client.eventBus;
	private final String name;
	private final Category category;
	private boolean enabled;
	private String suffix;

	/** enabled: whether the module starts switched on. */
	public Module(String name, Category category, boolean enabled) {
		this.name = name;
		this.category = category;
		this.suffix = name;
		setEnabled(enabled);
	}

	public String getName() {
		return name;
	}

	public Category getCategory() {
		return category;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void toggle() {
		setEnabled(!enabled);
	}

	/** Switches the module and its chosen mode on or off, then posts a ToggleEvent. */
	public void setEnabled(boolean enabled) {
		if (this.enabled == enabled)
			return;
		this.enabled = enabled;
		if (enabled)
			onEnable();
		else
			onDisable();
		ModuleMode mode = getMode();
		if (mode != null)
			mode.setEnabled(enabled);
		eventBus.post(new ToggleEvent(this, enabled));
	}

	public void onEnable() {
		eventBus.register(this);
	}

	public void onDisable() {
		eventBus.unregister(this);
	}

	/** The mode named by the setting "<name>.mode", or null. */
	public ModuleMode getMode() {
		KeyValueEntry entry = Client.settings.getEntry(name + ".mode");
		if (entry != null) {
			for (Module m : Client.INSTANCE.getModules().getModuleList()) {
				if (m instanceof ModuleMode && ((ModuleMode) m).getParent().equalsIgnoreCase(name) && m.getName().equalsIgnoreCase(entry.getValue()))
					return (ModuleMode) m;
			}
		}
		return null;
	}

	/** The text shown for the module: its name and, if set, its state. */
	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
}
