/*
 * Copies a parent layer's grid of ids cell by cell, except that a zero cell whose four edge
 * neighbours are also zero is replaced by the ocean biome id.
 */
package unnamed;

public class BiomeSmoothLayer extends GenLayer
{
    private static final String CLASS_ID = "CL_00000546";

    public BiomeSmoothLayer(long seed, GenLayer parent)
    {
        super(seed);
        this.parent = parent;
    }

    @Override
    public int[] getInts(int x, int z, int width, int depth)
    {
        int x1 = x - 1;
        int z1 = z - 1;
        int w1 = width + 2;
        // Asks the parent for a region one cell larger on every side, from (x-1, z-1) and
        // (width+2) by (depth+2), so edge cells still have four neighbours; width 4 and depth 3
        // give a 6 by 5 array.
        int[] parentValues = this.parent.getInts(x1, z1, w1, depth + 2);
        int[] result = IntCache.allocate(width * depth);

        for (int row = 0; row < depth; ++row)
        {
            for (int col = 0; col < width; ++col)
            {
                // Each index adds one in both axes to skip the border; with width 4, cell (col 0,
                // row 0) reads center 7, north 1, west 6, east 8 and south 13.
                int north = parentValues[col + 1 + (row + 1 - 1) * (width + 2)];
                int east = parentValues[col + 1 + 1 + (row + 1) * (width + 2)];
                int west = parentValues[col + 1 - 1 + (row + 1) * (width + 2)];
                int south = parentValues[col + 1 + (row + 1 + 1) * (width + 2)];
                int center = parentValues[col + 1 + (row + 1) * w1];
                int zeroNeighbours = 0;

                if (north == 0)
                {
                    ++zeroNeighbours;
                }

                if (east == 0)
                {
                    ++zeroNeighbours;
                }

                if (west == 0)
                {
                    ++zeroNeighbours;
                }

                if (south == 0)
                {
                    ++zeroNeighbours;
                }

                // a zero cell surrounded on all four sides by zeros becomes ocean
                if (center == 0 && zeroNeighbours > 3)
                {
                    result[col + row * width] = Biome.ocean.id;
                }
                else
                {
                    result[col + row * width] = center;
                }
            }
        }

        return result;
    }
}
