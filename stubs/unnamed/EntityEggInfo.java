// Stand-in for the game's registry entry of an entity kind: the stat of being killed by it.
package unnamed;

public class EntityEggInfo {
    public final StatBase deathStat;

    public EntityEggInfo(String name) {
        this.deathStat = new StatBase("stat.entityKilledBy." + name);
    }
}
