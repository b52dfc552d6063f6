// Stand-in for the game's named world type, looked up by name (null when unknown).
package unnamed;

public enum ColorData {
    DEFAULT("default"), FLAT("flat");

    private final String name;

    ColorData(String name) { this.name = name; }

    public String getName() { return name; }

    public static ColorData getByName(String name) {
        for (ColorData c : values()) if (c.name.equalsIgnoreCase(name)) return c;
        return null;
    }
}
