// Stand-in for the game's server that keeps one player name (its owner's) reserved.
package unnamed;

public class ReservedConfig extends MinecraftServer {
    private final String name;

    public ReservedConfig(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
