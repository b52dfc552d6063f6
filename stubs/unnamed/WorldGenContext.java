// Stand-in for the game's cause passed when a cart is destroyed.
package unnamed;

public class WorldGenContext {
}
