// Stand-in for the game's modifier owner: its targets by slot.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Owner {
    public final Map<Integer, Target> targets = new HashMap<>();
}
