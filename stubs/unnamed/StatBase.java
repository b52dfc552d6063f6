// Stand-in for the game's statistic: an id that players count.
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
}
