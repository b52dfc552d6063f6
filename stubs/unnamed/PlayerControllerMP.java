// Stand-in for the game's client-side player controller.
package unnamed;

public class PlayerControllerMP {
}
