// Stand-in for the game's achievement: a statistic unlocked once its parent is.
package unnamed;

public class Achievement extends StatBase {
    public final Achievement parent;

    public Achievement(String id, Achievement parent) {
        super("achievement." + id);
        this.parent = parent;
    }
}
