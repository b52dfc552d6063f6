// Stand-in for the game's system clock access (milliseconds).
package unnamed;

public class SystemTime {
    public static long getTime() {
        return System.currentTimeMillis();
    }
}
