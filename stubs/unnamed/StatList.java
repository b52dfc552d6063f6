// Stand-in for the game's statistics.
package unnamed;

public class StatList {
    public static final StatBase BREED_ANIMAL = new StatBase("stat.animalsBred");
}
