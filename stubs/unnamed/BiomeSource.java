// Stand-in for the game's biome provider: biomes read from a layer chain.
package unnamed;

public class BiomeSource {
    private final GenLayer layer;

    public BiomeSource(GenLayer layer) {
        this.layer = layer;
    }

    /** The biomes of the area, index x + z * width; plains where the layer has no biome. */
    public Biome[] getBiomesForGeneration(Biome[] biomes, int x, int z, int width, int depth) {
        if (biomes == null || biomes.length < width * depth) biomes = new Biome[width * depth];
        int[] ids = layer == null ? new int[width * depth] : layer.getInts(x, z, width, depth);
        for (int i = 0; i < width * depth; i++) biomes[i] = getBiome(ids[i], Biome.plains);
        return biomes;
    }

    public Biome getBiome(BlockPos pos, Biome fallback) {
        return layer == null ? fallback : getBiome(layer.getInts(pos.getX(), pos.getZ(), 1, 1)[0], fallback);
    }

    private static Biome getBiome(int id, Biome fallback) {
        Biome biome = Biome.getBiome(id);
        return biome == null ? fallback : biome;
    }
}
