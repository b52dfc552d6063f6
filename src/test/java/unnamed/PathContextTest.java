package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class PathContextTest {
    static class Walker implements Navigator, Region, Marker {
        int sizeCalls;

        public Region getRegion() { return this; }
        public int size() { return 10 + sizeCalls++; }
        public int countFor(Navigator walker) { return walker == this ? 3 : 0; }
    }

    @Test
    void oneContextPerThreadResetKeepsScratch() throws Exception {
        Walker a = new Walker(), b = new Walker();
        PathContext first = PathContext.obtain(null, a, null);
        assertEquals(10, first.getSize());
        assertEquals(10, first.getSize(), "cached");
        assertEquals(3, first.getCount());
        assertFalse(first.isListType(List.of()), "empty list decides nothing");
        assertTrue(first.isListType(List.of(a)));
        first.getVisited().set(1);
        float[] weights = first.getWeights();
        weights[0] = 5;

        PathContext again = PathContext.obtain(null, b, null);
        assertSame(first, again);
        assertSame(b, again.getWalker());
        assertEquals(10, again.getSize(), "recomputed for the new walker");
        assertTrue(again.getVisited().isEmpty());
        assertEquals(5, again.getWeights()[0], "scratch kept");
        assertFalse(again.isTargetType(new Subject() {}));
        assertFalse(again.isFlagSet());
        assertSame(again.getBounds(), again.getBounds());

        PathContext[] other = new PathContext[1];
        Thread t = new Thread(() -> other[0] = PathContext.obtain(null, a, null));
        t.start();
        t.join();
        assertNotSame(first, other[0]);
    }
}
