// Stand-in for the game's region helpers.
package unnamed;

public class Regions {
    public static int sizeOf(Region region) { return region == null ? 0 : region.size(); }
}
