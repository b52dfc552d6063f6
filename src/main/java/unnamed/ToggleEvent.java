package unnamed;

/** Posted after a module was switched on or off. */
public class ToggleEvent {

	public final Module module;
	public final boolean enabled;

	public ToggleEvent(Module module, boolean enabled) {
		this.module = module;
		this.enabled = enabled;
	}
}
