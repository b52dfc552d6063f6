/*
 * Sorts five items with a comparator that orders by ascending order value, then heavier weight
 * first, then key, then name.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class SortOrderComparatorTest {
    @Test
    @SuppressWarnings("unchecked")
    void sortsByOrderThenHeavierFirstThenKeyThenName() {
        SortableItem a = new SortableItem(2, 1, "a", "x");
        SortableItem b = new SortableItem(1, 1, "z", "x");
        SortableItem c = new SortableItem(1, 5, "z", "x");
        SortableItem d = new SortableItem(1, 5, "y", "x");
        SortableItem e = new SortableItem(1, 5, "y", "w");
        List<SortableItem> items = new ArrayList<>(Arrays.asList(a, b, c, d, e));
        items.sort(new SortOrderComparator());
        // c before b checks weight, d before c checks key, and e before d checks name. a sorts
        // last on its order value alone, even with key "a".
        assertEquals(Arrays.asList(e, d, c, b, a), items);
    }
}
