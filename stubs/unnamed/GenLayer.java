// Stand-in for the game's biome generation layer: a chain of id grids, each reading its parent.
package unnamed;

public abstract class GenLayer {
    protected GenLayer parent;
    protected final long baseSeed;
    protected long chunkSeed;

    public GenLayer(long seed) {
        this.baseSeed = seed;
    }

    /** The ids of the area, row by row: index x + z * width. */
    public abstract int[] getInts(int x, int z, int width, int depth);

    public void initChunkSeed(long x, long z) {
        chunkSeed = (baseSeed * 6364136223846793005L + x) * 6364136223846793005L + z;
    }

    public static boolean isOcean(int id) {
        return id == Biome.ocean.id || id == Biome.deepOcean.id || id == Biome.frozenOcean.id || id == Biome.shallowOcean.id;
    }
}
