// Stand-in for the game's stat lists: per-item craft and use counters, indexed by item id, and general stats.
package unnamed;

public class StatList {
    public static final StatBase[] objectCraftStats = new StatBase[32000];
    public static final StatBase[] objectUseStats = new StatBase[32000];

    static {
        for (int i = 0; i < 32000; i++) {
            objectCraftStats[i] = new StatBase("stat.craftItem." + i);
            objectUseStats[i] = new StatBase("stat.useItem." + i);
        }
    }
    public static final StatBase BREED_ANIMAL = new StatBase("stat.animalsBred");

    public static final StatBase deathStat = new StatBase("stat.deaths");
    public static final StatBase leaveGame = new StatBase("stat.leaveGame");
}
