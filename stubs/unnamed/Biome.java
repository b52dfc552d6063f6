// Stand-in for the game's biome: its name, and the biomes that count for exploring them all.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Biome {
    public static final List<Biome> explorationBiomesList = new ArrayList<>();
    public static final Biome plains = new Biome("Plains");
    public static final Biome desert = new Biome("Desert");
    public final String biomeName;

    public Biome(String biomeName) {
        this.biomeName = biomeName;
        explorationBiomesList.add(this);
    }
}
