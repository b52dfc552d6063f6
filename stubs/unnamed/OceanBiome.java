// Stand-in for the game's ocean biome class.
package unnamed;

public class OceanBiome extends Biome {
    public OceanBiome(int id) {
        super(id);
    }
}
