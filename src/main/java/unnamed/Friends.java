package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The friend list; while on, Aura and PlayerESP leave friends out. */
public class Friends extends Module {

	private final List<String> friends = new ArrayList<>();

	public Friends() {
		super("Friends", Category.Misc, true);
	}

	public boolean isFriend(String name) {
		for (String f : friends) {
			if (f.equalsIgnoreCase(name))
				return true;
		}
		return false;
	}

	public boolean isFriend(Entity entity) {
		return isFriend(entity.getName());
	}

	public void add(String name) {
		friends.add(name);
	}

	public void remove(String name) {
		friends.removeIf(f -> f.equalsIgnoreCase(name));
	}
}
