// Stand-in for the game's tessellator: one vertex buffer; draw() keeps its vertices as drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final WorldRenderer worldRenderer = new WorldRenderer();
    /** Every vertex drawn: x, y, z, red, green, blue, alpha. */
    public final List<double[]> drawn = new ArrayList<>();

    public static Tessellator getInstance() { return INSTANCE; }
    public WorldRenderer getWorldRenderer() { return worldRenderer; }

    public void draw() {
        drawn.addAll(worldRenderer.vertices);
        worldRenderer.vertices.clear();
    }
}
