// Stand-in for the game's render manager: the viewer's angles.
package unnamed;

public class RenderManager {
    public float playerViewX, playerViewY;
}
