// Stand-in for the game's scoreboard team.
package unnamed;

public class Team {
    public final String name;

    public Team(String name) {
        this.name = name;
    }
}
