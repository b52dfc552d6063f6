// Stand-in for the game's light kinds, each with the level it has where nothing was stored.
package unnamed;

public enum LightType {
    SKY(15), BLOCK(0);

    public final int defaultValue;

    LightType(int defaultValue) {
        this.defaultValue = defaultValue;
    }
}
