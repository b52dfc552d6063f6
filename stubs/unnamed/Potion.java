// Stand-in for the game's potion (status effect) types.
package unnamed;

public class Potion {
    public static final Potion moveSpeed = new Potion(1, "speed");
    public static final Potion blindness = new Potion(15, "blindness");

    public final int id;
    private final String name;

    public Potion(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() { return id; }
    public String getName() { return name; }
}
