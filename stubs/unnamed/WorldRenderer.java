// Stand-in for the game's vertex buffer: vertices in the current colour.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WorldRenderer {
    final List<double[]> vertices = new ArrayList<>();
    private float red, green, blue, alpha;

    /**
     * Unlike the game's begin, takes no draw mode or format.
     */
    public void begin() {
        vertices.clear();
    }

    public void color(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public void pos(double x, double y, double z) {
        vertices.add(new double[] {x, y, z, red, green, blue, alpha});
    }
}
