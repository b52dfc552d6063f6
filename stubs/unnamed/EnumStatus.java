// Stand-in for the game's answers to a player trying to sleep.
package unnamed;

public enum EnumStatus {
    OK, NOT_POSSIBLE_NOW, OTHER_PROBLEM
}
