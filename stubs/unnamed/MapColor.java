// Stand-in for the game's map colours: one per dye, named after the dye that uses it.
package unnamed;

public class MapColor {
    /**
     * Indices run 1 to 16 in dye order with no RGB value; the game's dye colours use other
     * indices.
     */
    public static final MapColor whiteColor = new MapColor(1);
    public static final MapColor orangeColor = new MapColor(2);
    public static final MapColor magentaColor = new MapColor(3);
    public static final MapColor lightBlueColor = new MapColor(4);
    public static final MapColor yellowColor = new MapColor(5);
    public static final MapColor limeColor = new MapColor(6);
    public static final MapColor pinkColor = new MapColor(7);
    public static final MapColor grayColor = new MapColor(8);
    public static final MapColor silverColor = new MapColor(9);
    public static final MapColor cyanColor = new MapColor(10);
    public static final MapColor purpleColor = new MapColor(11);
    public static final MapColor blueColor = new MapColor(12);
    public static final MapColor brownColor = new MapColor(13);
    public static final MapColor greenColor = new MapColor(14);
    public static final MapColor redColor = new MapColor(15);
    public static final MapColor blackColor = new MapColor(16);

    public final int colorIndex;

    public MapColor(int index) {
        this.colorIndex = index;
    }
}
