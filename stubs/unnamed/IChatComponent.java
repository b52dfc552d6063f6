// Stand-in for the game's chat text.
package unnamed;

public interface IChatComponent {
    String getUnformattedText();
}
