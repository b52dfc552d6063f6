// Stand-in for the game's tessellator: draw() keeps the buffer's vertices as one drawn shape.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DrawBuffer {
    private static final DrawBuffer INSTANCE = new DrawBuffer();
    private final VertexBuffer buffer = new VertexBuffer();
    public final List<List<double[]>> drawn = new ArrayList<>();

    public static DrawBuffer getInstance() { return INSTANCE; }
    public VertexBuffer getBuffer() { return buffer; }

    public void draw() {
        drawn.add(new ArrayList<>(buffer.vertices));
        buffer.vertices.clear();
    }
}
