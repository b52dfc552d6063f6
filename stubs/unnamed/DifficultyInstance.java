// Stand-in for the game's local difficulty.
package unnamed;

public class DifficultyInstance {
}
