// Stand-in for the game's map item base.
package unnamed;

public class BaseMapItem extends Item {
}
