// Stand-in for the game's general statistics.
package unnamed;

public class StatList {
    public static final StatBase deathStat = new StatBase("stat.deaths");
    public static final StatBase leaveGame = new StatBase("stat.leaveGame");
}
