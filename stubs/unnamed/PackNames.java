// Stand-in for the game's resource pack names.
package unnamed;

public class PackNames {
    public static final String NAME = "classpath";
    public static final String NULL_PACK = "null";
}
