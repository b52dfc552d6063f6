// Stand-in for the game's client-side player controller.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PlayerControllerMP {
    /** The entities the player attacked (each attack goes to the server). */
    public final List<Entity> attacked = new ArrayList<>();

    public void attackEntity(Player player, Entity target) {
        attacked.add(target);
    }
}
