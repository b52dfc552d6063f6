// Stand-in for the game's extracted chunk data: the sent sections' mask and their bytes.
package unnamed;

public class ChunkData {
    public int sectionMask;
    public byte[] data;
}
