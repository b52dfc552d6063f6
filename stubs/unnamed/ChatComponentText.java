// Stand-in for the game's plain chat text.
package unnamed;

public record ChatComponentText(String getUnformattedText) implements IChatComponent {
}
