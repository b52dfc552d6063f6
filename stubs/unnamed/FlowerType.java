// Stand-in for the game's flower kinds.
package unnamed;

public enum FlowerType {
    POPPY, BLUE_ORCHID
}
