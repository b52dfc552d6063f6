// Stand-in for the game's rules: named switches, on unless set off.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, Boolean> rules = new HashMap<>();

    public boolean getBoolean(String name) {
        return rules.getOrDefault(name, true);
    }

    public void setBoolean(String name, boolean value) {
        rules.put(name, value);
    }
}
