// Stand-in for the game's land biome class.
package unnamed;

public class LandBiome extends Biome {
    public LandBiome(int id) {
        super(id);
    }
}
