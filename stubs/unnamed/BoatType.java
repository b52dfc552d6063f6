// Stand-in for the game's minecart kinds.
package unnamed;

public enum BoatType {
    RIDEABLE, CHEST, FURNACE
}
