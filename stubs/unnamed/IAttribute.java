// Stand-in for the game's mob attribute kind: a name and a default value.
package unnamed;

public class IAttribute {
    public final String name;
    public final double defaultValue;

    public IAttribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
