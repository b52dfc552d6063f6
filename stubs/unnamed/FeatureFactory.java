// Stand-in for the game's biome feature factory.
package unnamed;

public class FeatureFactory {
}
