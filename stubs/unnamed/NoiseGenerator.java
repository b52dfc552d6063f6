// Stand-in for the game's noise generator base.
package unnamed;

public abstract class NoiseGenerator {
}
