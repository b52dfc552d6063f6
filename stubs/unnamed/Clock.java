// Stand-in for the game's clock.
package unnamed;

public class Clock {
    public static Timestamp now() { return new Timestamp(System.nanoTime()); }
}
