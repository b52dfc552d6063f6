// Stand-in for the game's extracted chunk data: the section mask and the bytes.
package unnamed;

public class ChunkData {
    public int sectionMask;
    public byte[] data;
}
