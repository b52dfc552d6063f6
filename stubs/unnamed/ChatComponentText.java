// Stand-in for the game's plain chat text.
package unnamed;

public record ChatComponentText(String text) implements IChatComponent {
    @Override
    public String getUnformattedText() {
        return text;
    }
}
