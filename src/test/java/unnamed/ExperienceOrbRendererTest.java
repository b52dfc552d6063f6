/*
 * Renders one ExperienceOrb with ExperienceOrbRenderer, then inspects the last quad in DrawBuffer
 * and the GlState call log. The checks cover the vertices' positions and texture coordinates, the
 * packed colour and alpha, and the rotation, lightmap and shadow calls.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class ExperienceOrbRendererTest {
    @Test
    void orbIsAQuadWithItsTextureCellAndAgeColour() {
        World w = Worlds.flat();
        ExperienceOrb orb = Worlds.spawn(w, new ExperienceOrb(w, 0, 0, 0, 20), 0.5, 0.5);
        orb.age = 3;
        RenderManager view = new RenderManager();
        view.playerViewY = 30;
        new ExperienceOrbRenderer(view).render(orb, 1, 2, 3, 0, 0.5F);
        List<double[]> quad = DrawBuffer.getInstance().drawn.get(DrawBuffer.getInstance().drawn.size() - 1);
        assertEquals(4, quad.size());
        // Vertex 0 is the corner at -0.5, -0.25 with texture u 0, v 0.5; vertex 2 is the opposite
        // corner, so the texture cell is a quarter wide and a quarter tall.
        assertArrayEquals(new double[] {-0.5, -0.25, 0, 0, 0.5}, java.util.Arrays.copyOf(quad.get(0), 5), 1e-6);
        assertArrayEquals(new double[] {0.5, 0.75, 0, 0.25, 0.25}, java.util.Arrays.copyOf(quad.get(2), 5), 1e-6);
        int red = (int) ((Math.sin(1.75) + 1) * 0.5 * 255), blue = (int) ((Math.sin(1.75 + 4.1887903) + 1) * 0.1 * 255);
        // The colour packs red into bits 16 to 23, a fixed green of 255 into bits 8 to 15 and blue
        // into the low byte.
        assertEquals(red << 16 | 255 << 8 | blue, (int) quad.get(0)[5]);
        assertEquals(128, (int) quad.get(0)[6]);
        assertTrue(GlState.calls.containsAll(List.of("rotate 150.0 0.0 1.0 0.0", "lightmap 0.0 240.0", "shadow 0.15")));
    }

}
