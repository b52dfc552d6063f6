// Stand-in for the game's world provider: the dimension id and whether it has a sky.
package unnamed;

public class WorldProvider {
    private final int dimensionId;
    private final boolean hasNoSky;

    public WorldProvider(int dimensionId, boolean hasNoSky) {
        this.dimensionId = dimensionId;
        this.hasNoSky = hasNoSky;
    }

    public int getDimensionId() { return dimensionId; }
    public boolean hasNoSky() { return hasNoSky; }
}
