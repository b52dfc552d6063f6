// Stand-in for the game's rules: named values with defaults.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<>(Map.of("showDeathMessages", "true", "keepInventory", "false", "doMobLoot", "true"));

    public boolean getGameRuleBooleanValue(String name) { return Boolean.parseBoolean(rules.get(name)); }
}
