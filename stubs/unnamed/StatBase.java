// Stand-in for the game's statistic: an id and the scoreboard criteria that follows it.
package unnamed;

public class StatBase {
    public final String statId;
    private final IScoreObjectiveCriteria criteria;

    public StatBase(String statId) {
        this.statId = statId;
        this.criteria = new IScoreObjectiveCriteria(statId);
    }

    public IScoreObjectiveCriteria getCriteria() { return criteria; }

    @Override
    public String toString() { return statId; }
}
