// Stand-in for the game's cart kinds.
package unnamed;

public enum ChestType {
    CHEST
}
