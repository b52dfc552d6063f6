// Stand-in for the game's path bounds.
package unnamed;

public class PathBounds {
    public final int x, y, z;

    public PathBounds(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
