// Stand-in for the game's client-side world.
package unnamed;

public class WorldClient extends World {
    public WorldClient() {
        this.isRemote = true;
    }
}
