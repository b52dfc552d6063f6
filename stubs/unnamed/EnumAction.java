// Stand-in for the game's item use action.
package unnamed;

public enum EnumAction {
    NONE, EAT, DRINK, BLOCK, BOW
}
