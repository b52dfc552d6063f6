// Stand-in for the game's difficulty levels.
package unnamed;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
