// Stand-in for the game's statistic or achievement.
package unnamed;

public class StatBase {
    public final String id;

    public StatBase(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
