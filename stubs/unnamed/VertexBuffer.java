// Stand-in for the game's vertex buffer: collects vertices {x, y, z, u, v, rgb, alpha}.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VertexBuffer {
    public final List<double[]> vertices = new ArrayList<>();
    private int rgb, alpha;

    public void beginQuads() { vertices.clear(); }
    public void setNormal(float x, float y, float z) {}

    public void setColor(int rgb, int alpha) {
        this.rgb = rgb;
        this.alpha = alpha;
    }

    public void addVertexWithUV(double x, double y, double z, double u, double v) { vertices.add(new double[] {x, y, z, u, v, rgb, alpha}); }
}
