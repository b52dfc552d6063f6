// Stand-in for the game's player side that opens a cart's container.
package unnamed;

public class Bounds {
}
