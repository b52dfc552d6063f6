// Stand-in for the game's path region: its size and how many walkers of a kind it holds.
package unnamed;

public interface Region {
    int size();

    int countFor(Navigator walker);
}
