// Stand-in for the game's dirt block: its variant property.
package unnamed;

public class BlockDirt {
    public static final Property VARIANT = new Property("variant", DirtType.DIRT);
}
