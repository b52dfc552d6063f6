// Stand-in for the game's entity attribute: a name.
package unnamed;

public class Attribute {
    private final String name;

    public Attribute(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
