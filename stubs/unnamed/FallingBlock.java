// Stand-in for the game's falling block: the flag that makes it fall at once while populating.
package unnamed;

public class FallingBlock {
    public static boolean fallInstantly;
}
