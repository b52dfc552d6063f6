package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EntryTest {
    @Test
    void trackerEntryHoldsItsEntity() {
        World w = new World();
        Pig pig = new Pig(w);
        Entry entry = new Entry(new EntityTracker(w), pig, 3);
        assertSame(pig, entry.entity);
        assertEquals(3, entry.index);
    }
}
