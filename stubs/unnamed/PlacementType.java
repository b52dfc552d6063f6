// Stand-in for the game's spawn placement kinds.
package unnamed;

public enum PlacementType {
    ON_GROUND, IN_WATER
}
