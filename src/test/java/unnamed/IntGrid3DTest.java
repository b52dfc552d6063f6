/*
 * Checks IntGrid3D's origin-relative lookup: get returns -1 outside the grid or for an empty cell,
 * setLast writes the cell the previous get read, and setOrigin empties the grid.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class IntGrid3DTest {
    @Test
    void cellsAreOriginRelativeAndSetLastWritesTheLastRead() {
        IntGrid3D grid = new IntGrid3D(4, 4, 4);
        grid.setOrigin(100, 0, 50);
        // With origin 100, 0, 50, the point 101, 2, 53 maps to cell 1, 2, 3.
        assertEquals(-1, grid.get(101, 2, 53));
        grid.setLast(9);
        assertEquals(9, grid.get(101, 2, 53));
        assertEquals(-1, grid.get(99, 2, 53), "outside the grid reads as empty");
        grid.setLast(5);
        assertEquals(9, grid.get(101, 2, 53), "an outside read leaves no cell to set");
        grid.setOrigin(0, 0, 0);
        assertEquals(-1, grid.get(1, 2, 3), "a new origin clears the grid");
    }
}
