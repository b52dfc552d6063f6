// Stand-in for the game's path walker: the region it walks in.
package unnamed;

public interface Navigator {
    Region getRegion();
}
