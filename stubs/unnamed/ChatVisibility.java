// Stand-in for the game's chat visibility setting.
package unnamed;

public enum ChatVisibility {
    FULL, SYSTEM, HIDDEN;

    public int getId() { return ordinal(); }

    public static ChatVisibility fromId(int id) { return values()[id % values().length]; }
}
