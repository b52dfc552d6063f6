// Stand-in for the game's nibble array: 4096 four-bit values in 2048 bytes.
package unnamed;

public class NibbleArray {
    private final byte[] data = new byte[2048];

    public byte[] getData() { return data; }
}
