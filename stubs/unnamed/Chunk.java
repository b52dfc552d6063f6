// Stand-in for the game's chunk: its column position, world, 16 sections and 256 biome bytes.
package unnamed;

public class Chunk {
    public final int xPosition, zPosition;
    private final World world;
    private final ChunkSection[] sections = new ChunkSection[16];
    private final byte[] biomeArray = new byte[256];

    public Chunk(World world, int x, int z) {
        this.world = world;
        this.xPosition = x;
        this.zPosition = z;
    }

    public World getWorld() { return world; }
    public ChunkSection[] getSections() { return sections; }
    public byte[] getBiomeArray() { return biomeArray; }
}
