// Stand-in for the game's time stamp.
package unnamed;

public class Timestamp {
    public final long nanos;

    public Timestamp(long nanos) { this.nanos = nanos; }
}
