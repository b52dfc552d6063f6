// Stand-in for the game's int array cache of the layers: hands out a fresh array.
package unnamed;

public class IntCache {
    public static int[] allocate(int size) {
        return new int[size];
    }
}
