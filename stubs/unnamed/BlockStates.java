// Stand-in for the game's facing block property.
package unnamed;

public class BlockStates {
    public static final Property FACING = new Property("facing", Direction.NORTH);
}
