// Stand-in for the game's scoreboard: objectives by criteria, scores by player name, teams.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
    private final List<ScoreObjective> objectives = new ArrayList<>();
    private final Map<String, Score> scores = new HashMap<>();
    private final Map<String, Team> teams = new HashMap<>();

    public ScoreObjective addScoreObjective(String name, IScoreObjectiveCriteria criteria) {
        ScoreObjective objective = new ScoreObjective(name, criteria);
        objectives.add(objective);
        return objective;
    }

    public Collection<ScoreObjective> getObjectivesFromCriteria(IScoreObjectiveCriteria criteria) {
        List<ScoreObjective> out = new ArrayList<>();
        for (ScoreObjective o : objectives) if (o.criteria() == criteria) out.add(o);
        return out;
    }

    public Score getValueFromObjective(String name, ScoreObjective objective) {
        return scores.computeIfAbsent(name + "/" + objective.name(), k -> new Score());
    }

    public Team getPlayersTeam(String name) { return teams.get(name); }
    public void addPlayerToTeam(String name, Team team) { teams.put(name, team); }
}
