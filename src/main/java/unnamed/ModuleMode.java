package unnamed;

/** One way of doing a module's job; it is switched with its parent, whose setting "<parent>.mode" names it. */
public class ModuleMode extends Module {

	private final String parent;

	public ModuleMode(String mode, String parent) {
		super(mode, null, false);
		this.parent = parent;
		// the first mode of a parent is its chosen one
		if (Client.settings.getEntry(parent + ".mode") == null)
			Client.settings.addEntry(new KeyValueEntry(parent.toLowerCase() + ".mode", mode));
	}

	public String getParent() {
		return parent;
	}
}
