// Stand-in for the game's display settings: width, height and language.
package unnamed;

public class Settings {
    private final float width, height;
    private final Language language;

    public Settings(float width, float height, Language language) {
        this.width = width;
        this.height = height;
        this.language = language;
    }

    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public Language getLanguage() { return language; }
}
