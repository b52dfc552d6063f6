// Stand-in for the game's difficulty, looked up by id.
package unnamed;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public int getId() { return ordinal(); }

    public static Difficulty getById(int id) {
        return values()[id % values().length];
    }
}
