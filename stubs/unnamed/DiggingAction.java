// Stand-in for the game's digging packet actions.
package unnamed;

public enum DiggingAction {
    RELEASE_USE_ITEM
}
