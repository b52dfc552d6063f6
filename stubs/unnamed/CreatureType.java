// Stand-in for the game's creature kinds for spawning.
package unnamed;

public enum CreatureType {
    MONSTER, CREATURE, WATER_CREATURE, AMBIENT
}
