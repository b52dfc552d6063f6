// Stand-in for the game's direction list.
package unnamed;

public class Directions {
    public static final Direction[] ALL = Direction.values();
}
