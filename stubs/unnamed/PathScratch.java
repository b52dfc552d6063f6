// Stand-in for the game's path scratch space.
package unnamed;

public class PathScratch {
}
