// Stand-in for the game client: holds the game objects (the local player, the world, the timer).
package unnamed;

public class Minecraft {
    public static Minecraft mc;

    public EntityPlayerSP player;
    public WorldClient world;
    public Timer timer = new Timer(20.0F);

    public Minecraft() {
        mc = this;
    }
}
