/*
 * Exercises the classpath and null resource packs, the do-nothing event listener, and the static
 * display state filled in from a Settings object.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import org.junit.jupiter.api.Test;

class ResourcesAndDisplayTest {
    @Test
    void resourcePacks() throws Exception {
        ResourcePack pack = new ClasspathResourcePack();
        // A bare file name is found in this package. Reading the first int as the Java class-file
        // magic number shows the bytes are the real class file.
        try (InputStream in = pack.getResourceAsStream("ClasspathResourcePack.class")) {
            assertEquals(0xCAFEBABE, new java.io.DataInputStream(in).readInt());
        }
        // An absolute path from the classpath root is accepted too.
        try (InputStream in = pack.getResourceAsStream("/unnamed/NullResourcePack.class")) {
            assertNotNull(in);
        }
        // A missing resource yields null rather than throwing.
        assertNull(pack.getResourceAsStream("missing.txt"));
        assertEquals(PackNames.NAME, pack.getName());
        assertFalse(pack.isFiltered("ClasspathResourcePack.class"));
        pack.close();

        // The null pack finds nothing, not even a class that exists on the classpath.
        ResourcePack none = new NullResourcePack();
        assertNull(none.getResourceAsStream("ClasspathResourcePack.class"));
        assertFalse(none.resourceExists("ClasspathResourcePack.class"));
        assertEquals(PackNames.NULL_PACK, none.getName());
    }

    @Test
    void nullListenerDoesNothing() {
        EventListener listener = new NullListener();
        listener.tick();
        // Each listener call must return without effect, and the two getters give their empty
        // defaults.
        listener.onPacket(new IntStateHolder(1));
        listener.setFlags(true, true);
        listener.reset();
        assertNull(listener.getTarget());
        assertEquals(0, listener.getOrder());
    }

    @Test
    void displayStateTakesTheSettings() {
        // The aspect ratio is width over height, 1920 / 1080 ≈ 1.778. The scale, language code and
        // fullscreen flag come from the same call.
        DisplayState.applySettings(new Settings(1920, 1080, new Language("en_US")), true);
        assertEquals(1920F / 1080F, DisplayState.aspectRatio, 1e-6);
        assertEquals(100, DisplayState.guiScale);
        assertEquals("en_US", DisplayState.languageCode);
        assertTrue(DisplayState.fullscreen);
    }
}
