// Stand-in for the game's placeholder task: running it does nothing.
package unnamed;

public class Placeholder {
    public static void run() {
    }
}
