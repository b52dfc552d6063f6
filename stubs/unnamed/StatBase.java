// Stand-in for the game's statistic: an id that players count, and the scoreboard criteria that follows it.
package unnamed;

public class StatBase {
    public final String statId;

    public StatBase(String statId) {
        this.statId = statId;
    }

    @Override
    public String toString() {
        return statId;
    }

    private IScoreObjectiveCriteria criteria;

    public IScoreObjectiveCriteria getCriteria() {
        if (criteria == null) criteria = new IScoreObjectiveCriteria(statId);
        return criteria;
    }
}
