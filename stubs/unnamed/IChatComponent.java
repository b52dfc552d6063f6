// Stand-in for the game's chat text.
package unnamed;

public interface IChatComponent {
    String getUnformattedText();

    /** The text with its colour codes. */
    default String getFormattedText() {
        return getUnformattedText();
    }
}
