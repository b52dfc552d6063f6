package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CountedTypeTest {
    @Test
    void roomUntilTheLimitAndAlwaysWhenUnlimited() {
        CountedType limited = new CountedType(Object.class, 5, 2);
        assertTrue(limited.hasRoom());
        limited.count = 2;
        assertFalse(limited.hasRoom());
        assertFalse(limited.hasRoomFor(0));

        CountedType unlimited = new CountedType(Object.class, 5, 0);
        unlimited.count = 100;
        assertTrue(unlimited.hasRoom());
        assertTrue(unlimited.hasRoomFor(3));
    }
}
