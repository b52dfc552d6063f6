// Stand-in for the game's map colours: one per dye, under the names the dye table uses.
package unnamed;

public class MapColor {
    public static final MapColor extends__2 = new MapColor(1);
    public static final MapColor volatile__2 = new MapColor(2);
    public static final MapColor interface__2 = new MapColor(3);
    public static final MapColor protected__2 = new MapColor(4);
    public static final MapColor transient__2 = new MapColor(5);
    public static final MapColor implements__2 = new MapColor(6);
    public static final MapColor instanceof__2 = new MapColor(7);
    public static final MapColor synchronized__2 = new MapColor(8);
    public static final MapColor iIIIIiiIIiIIiII = new MapColor(9);
    public static final MapColor IIIIIiiIIiIIiII = new MapColor(10);
    public static final MapColor iiiiiIiIIiIIiII = new MapColor(11);
    public static final MapColor IiiiiIiIIiIIiII = new MapColor(12);
    public static final MapColor iIiiiIiIIiIIiII = new MapColor(13);
    public static final MapColor IIiiiIiIIiIIiII = new MapColor(14);
    public static final MapColor iiIiiIiIIiIIiII = new MapColor(15);
    public static final MapColor IiIiiIiIIiIIiII = new MapColor(16);

    public final int colorIndex;

    public MapColor(int index) {
        this.colorIndex = index;
    }
}
