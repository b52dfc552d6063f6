// Stand-in for the game's item registry constants.
package unnamed;

public class Items {
    public static final Item AIR = null;
    public static final Item writtenBook = new Item().register(387, "written_book");
}
