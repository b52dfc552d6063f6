// Stand-in for the game's block (tile) entity.
package unnamed;

public class BlockEntity {
}
