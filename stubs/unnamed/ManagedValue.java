// Stand-in for the game's value an entity holds by id, sent as one byte.
package unnamed;

public class ManagedValue {
    private final int byteValue;

    public ManagedValue(int byteValue) { this.byteValue = byteValue; }

    public int getByteValue() { return byteValue; }
}
