// Stand-in for the game's 16x16x16 chunk section: block chars and light nibbles.
package unnamed;

public class ChunkSection {
    private final char[] data = new char[4096];
    private final NibbleArray blockLight = new NibbleArray(), skyLight = new NibbleArray();

    public boolean isEmpty() {
        for (char c : data) if (c != 0) return false;
        return true;
    }

    public char[] getData() { return data; }
    public NibbleArray getBlockLight() { return blockLight; }
    public NibbleArray getSkyLight() { return skyLight; }
}
