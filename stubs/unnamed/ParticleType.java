// Stand-in for the game's particle kinds.
package unnamed;

public enum ParticleType {
    VILLAGER_HAPPY, HEART, FLAME, SLIME
}
