// Stand-in for the game's block state property: a name and a default value.
package unnamed;

public class Property {
    private final String name;
    private final Object defaultValue;

    public Property(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() { return name; }
    public Object getDefaultValue() { return defaultValue; }
}
