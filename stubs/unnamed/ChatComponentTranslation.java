// Stand-in for the game's translated chat text: a key and its arguments.
package unnamed;

public record ChatComponentTranslation(String key, Object... args) implements IChatComponent {
    public String getUnformattedText() {
        StringBuilder s = new StringBuilder(key);
        for (Object a : args) s.append(' ').append(a instanceof IChatComponent ? ((IChatComponent) a).getUnformattedText() : a);
        return s.toString();
    }
}
