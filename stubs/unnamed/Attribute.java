// Stand-in for the game's entity attribute: a name and the value a mob starts with.
package unnamed;

public class Attribute {
    private final String name;
    public final double defaultValue;

    public Attribute(String name) {
        this(name, 0.0D);
    }

    public Attribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() { return name; }
}
