// Stand-in for the game's movement input of the local player (from the keys): -1 to 1 each.
package unnamed;

public class MovementInput {
    public float moveStrafe, moveForward;
}
