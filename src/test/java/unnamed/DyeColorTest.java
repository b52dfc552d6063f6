package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DyeColorTest {
    @Test
    void lookupsByMetadataAndIndexAreMirroredAndClamped() {
        assertEquals(DyeColor.RED, DyeColor.fromMetadata(14));
        assertEquals(DyeColor.RED, DyeColor.fromIndex(1));
        assertEquals(DyeColor.BLACK, DyeColor.fromIndex(0));
        for (DyeColor c : DyeColor.values()) {
            assertEquals(15 - c.getMetadata(), c.getIndex());
        }
        assertEquals(DyeColor.WHITE, DyeColor.fromMetadata(16), "out of range falls back to 0");
        assertEquals(DyeColor.WHITE, DyeColor.fromMetadata(-1));
        assertEquals(DyeColor.BLACK, DyeColor.fromIndex(99));
        assertEquals("light_blue", DyeColor.LIGHT_BLUE.getName());
        assertEquals("lightBlue", DyeColor.LIGHT_BLUE.toString());
    }
}
