// Stand-in for the game's chunk coordinates.
package unnamed;

public class ChunkCoordIntPair {
    public final int chunkXPos, chunkZPos;

    public ChunkCoordIntPair(int x, int z) {
        this.chunkXPos = x;
        this.chunkZPos = z;
    }
}
