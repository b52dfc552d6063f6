// Stand-in for the game's scoreboard objective.
package unnamed;

public record ScoreObjective(String name, IScoreObjectiveCriteria criteria) {
}
