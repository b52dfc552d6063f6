// Stand-in for the game's dirt variants.
package unnamed;

public enum DirtType {
    DIRT, COARSE_DIRT, PODZOL
}
