// Stand-in for the game's liquid block properties.
package unnamed;

public class Properties {
    public static final Property LEVEL = new Property("level", 0);
}
