package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModuleManager {

	private final List<Module> modules = new ArrayList<>();

	public ModuleManager() {
		modules.add(new AutoBlock());
		modules.add(new Criticals());
		modules.add(new Friends());
		modules.add(new RealBobbingModule());
		modules.add(new Speed());
		modules.add(new HopSpeed());
		modules.add(new LongJump());
		modules.add(new HypixelLongJump());
		modules.add(new Flight());
		modules.add(new EntityFilter());
		modules.add(new FramesModule());
		modules.add(new NoClipModule());
		modules.add(new SpartanSpeed());
		modules.add(new SpeedModule());
		modules.add(new NameTags());
		modules.add(new ESPModule());
		modules.add(new PlayerEspModule());
		modules.add(new Freecam());
		modules.add(new SmartMoving());
		modules.add(new AutoSoupModule());
		modules.add(new NoVelocity());
		modules.add(new AuraModule());
		modules.add(new AutoArmor());
		modules.add(new ChestAura());
		modules.add(new FollowCommand());
	}

	public <T extends Module> T getModule(Class<T> type) {
		for (Module m : modules) {
			if (type.isInstance(m))
				return type.cast(m);
		}
		return null;
	}

	/** The module of that name (case ignored), or null. */
	public Module getModule(String name) {
		for (Module m : modules) {
			if (m.getName().equalsIgnoreCase(name))
				return m;
		}
		return null;
	}

	public List<Module> getModuleList() {
		return modules;
	}

	@SuppressWarnings("unchecked")
	public List<Module> getModulesByName() {
		List<Module> sorted = new ArrayList<>(modules);
		sorted.sort(new NameComparator());
		return sorted;
	}

	@SuppressWarnings("unchecked")
	public List<Module> getModulesByNameLength() {
		List<Module> sorted = new ArrayList<>(modules);
		sorted.sort(new NameLengthComparator(this));
		return sorted;
	}

	/** Each frame: the suffix of each switched-on module, one line each down the top left corner, shortest name first. */
	@EventHandler
	private void onRender(RenderEvent event) {
		int y = 2;
		for (Module m : getModulesByNameLength()) {
			if (m.isEnabled()) {
				Minecraft.mc.fontRenderer.drawString(m.getSuffix(), 2, y, 0xFFFFFF);
				y += 10;
			}
		}
	}
}
