// Stand-in for the game's rules: named switches, on unless set off.
package unnamed;

public class GameRules {
    private final java.util.Map<String, Boolean> rules = new java.util.HashMap<>();

    public boolean getBoolean(String name) { return rules.getOrDefault(name, true); }
    public void setBoolean(String name, boolean value) { rules.put(name, value); }
}
