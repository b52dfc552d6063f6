// Stand-in for the game's language: its code.
package unnamed;

public class Language {
    private final String languageCode;

    public Language(String languageCode) { this.languageCode = languageCode; }

    public String getLanguageCode() { return languageCode; }
}
