// Stand-in for the game's chunk: a 16x16 column of the world.
package unnamed;

public class Chunk {
    private final World world;
    public final int xPosition, zPosition;
    public boolean isTerrainPopulated = true;
    private final ChunkSection[] sections = new ChunkSection[16];
    private final byte[] biomeArray = new byte[256];

    public Chunk(World world, int x, int z) {
        this.world = world;
        this.xPosition = x;
        this.zPosition = z;
    }

    public World getWorld() { return world; }
    public boolean isPopulated() { return isTerrainPopulated; }
    public ChunkSection[] getSections() { return sections; }
    public byte[] getBiomeArray() { return biomeArray; }
}
