// Stand-in for the game's objective criteria: what a score follows.
package unnamed;

public class IScoreObjectiveCriteria {
    public static final IScoreObjectiveCriteria health = new IScoreObjectiveCriteria("health");
    public static final IScoreObjectiveCriteria deathCount = new IScoreObjectiveCriteria("deathCount");
    public final String name;

    public IScoreObjectiveCriteria(String name) {
        this.name = name;
    }
}
