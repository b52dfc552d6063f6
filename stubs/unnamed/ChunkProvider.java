// Stand-in for the game's chunk provider interface.
package unnamed;

import java.util.List;

public interface ChunkProvider {
    Chunk generateChunk(int x, int z);
    boolean chunkExists(int x, int z);
    void populate(ChunkProvider provider, int x, int z);
    boolean shouldSaveChunk(ChunkProvider provider, Chunk chunk, int x, int z);
    boolean saveChunks(boolean all, ProgressListener listener);
    void saveExtraData();
    boolean unloadQueuedChunks();
    boolean canSave();
    String makeString();
    List getPossibleCreatures(CreatureType type, BlockPos pos);
    BlockPos findNearestStructure(World world, String name, BlockPos pos);
    int getLoadedChunkCount();
    void recreateStructures(Chunk chunk, int x, int z);
    Chunk provideChunk(BlockPos pos);
}
