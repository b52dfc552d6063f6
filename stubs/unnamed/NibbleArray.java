// Stand-in for the game's array of 4096 half-byte values.
package unnamed;

public class NibbleArray {
    private final byte[] data = new byte[2048];

    public byte[] getData() { return data; }
}
