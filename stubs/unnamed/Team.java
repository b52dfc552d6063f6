// Stand-in for the game's scoreboard team.
package unnamed;

public class Team {
}
