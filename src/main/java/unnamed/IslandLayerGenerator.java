/*
 * A biome layer that rewrites each cell of the parent grid from its own value and its four
 * orthogonal neighbours. The parent is sampled with a one-cell border, so every output cell has
 * neighbours inside the array. Deep ocean, ocean-class, plains-like, mountain-like, swamp/river
 * and most other biomes each follow their own rule. Under these rules a cell becomes an edge,
 * beach, shallow-ocean, mountains or volatile biome, or stays unchanged. resolveCell, isOceanLike
 * and isLandCell hold the shared tests.
 */
package unnamed;

public class IslandLayerGenerator extends GenLayer
{
    private static final String __OBFID = "CL_00000568";

    public IslandLayerGenerator(long seed, GenLayer parent)
    {
        super(seed);
        // parent is an inherited field and must be set before getInts is called.
        this.parent = parent;
    }

    @Override
    public int[] getInts(int areaX, int areaZ, int areaWidth, int areaHeight)
    {
        // The requested area is grown by one cell on every side; a 4x3 request reads a 6x5 parent
        // grid of 30 values.
        int[] parentCells = this.parent.getInts(areaX - 1, areaZ - 1, areaWidth + 2, areaHeight + 2);
        // Output is row-major with width areaWidth, indexed as cellX + cellZ * areaWidth.
        int[] outputCells = IntCache.allocate(areaWidth * areaHeight);

        for (int cellZ = 0; cellZ < areaHeight; ++cellZ)
        {
            for (int cellX = 0; cellX < areaWidth; ++cellX)
            {
                // The chunk seed is taken from absolute world coordinates, not from the position
                // in the array.
                this.initChunkSeed((long)(cellX + areaX), (long)(cellZ + areaZ));
                // The +1 on both axes skips the border, so with cellX 0, cellZ 0 and width 4 the
                // centre is index 1 + 1 * 6 = 7.
                int cell = parentCells[cellX + 1 + (cellZ + 1) * (areaWidth + 2)];
                // May be null for an unregistered id, which is why the branches below test for
                // null.
                Biome biome = Biome.getBiome(cell);

                // Deep ocean is tested first, so it never reaches the ocean-class branch below.
                if (cell == Biome.deepOcean.id)
                {
                    // North and south are the padded rows above and below; east and west are one
                    // step along the same row.
                    int north = parentCells[cellX + 1 + (cellZ + 1 - 1) * (areaWidth + 2)];
                    int east = parentCells[cellX + 1 + 1 + (cellZ + 1) * (areaWidth + 2)];
                    int west = parentCells[cellX + 1 - 1 + (cellZ + 1) * (areaWidth + 2)];
                    int south = parentCells[cellX + 1 + (cellZ + 1 + 1) * (areaWidth + 2)];

                    // Only an exact ocean id among the neighbours turns deep ocean into shallow
                    // ocean.
                    if (north != Biome.ocean.id && east != Biome.ocean.id && west != Biome.ocean.id && south != Biome.ocean.id)
                    {
                        outputCells[cellX + cellZ * areaWidth] = cell;
                    }
                    else
                    {
                        outputCells[cellX + cellZ * areaWidth] = Biome.shallowOcean.id;
                    }
                }
                else if (biome != null && biome.getBiomeClass() == OceanBiome.class)
                {
                    int north = parentCells[cellX + 1 + (cellZ + 1 - 1) * (areaWidth + 2)];
                    int east = parentCells[cellX + 1 + 1 + (cellZ + 1) * (areaWidth + 2)];
                    int west = parentCells[cellX + 1 - 1 + (cellZ + 1) * (areaWidth + 2)];
                    int south = parentCells[cellX + 1 + (cellZ + 1 + 1) * (areaWidth + 2)];

                    // Any neighbour that is not ocean-like makes this mountains. With all four
                    // ocean-like, an isOcean neighbour gives volatileBiome, and otherwise the cell
                    // is kept.
                    if (this.isOceanLike(north) && this.isOceanLike(east) && this.isOceanLike(west) && this.isOceanLike(south))
                    {
                        if (!this.isOcean(north) && !this.isOcean(east) && !this.isOcean(west) && !this.isOcean(south))
                        {
                            outputCells[cellX + cellZ * areaWidth] = cell;
                        }
                        else
                        {
                            outputCells[cellX + cellZ * areaWidth] = Biome.volatileBiome.id;
                        }
                    }
                    else
                    {
                        outputCells[cellX + cellZ * areaWidth] = Biome.mountains.id;
                    }
                }
                else if (cell == Biome.plains.id || cell == Biome.forest.id || cell == Biome.taiga.id)
                {
                    // Plains, forest and taiga become plainsEdge when next to any isOcean cell.
                    this.resolveCell(parentCells, outputCells, cellX, cellZ, areaWidth, cell, Biome.plainsEdge.id);
                }
                else if (biome != null && biome.isMountainLike())
                {
                    this.resolveCell(parentCells, outputCells, cellX, cellZ, areaWidth, cell, Biome.mountainEdge.id);
                }
                else if (cell == Biome.swamp.id || cell == Biome.river.id)
                {
                    int north = parentCells[cellX + 1 + (cellZ + 1 - 1) * (areaWidth + 2)];
                    int east = parentCells[cellX + 1 + 1 + (cellZ + 1) * (areaWidth + 2)];
                    int west = parentCells[cellX + 1 - 1 + (cellZ + 1) * (areaWidth + 2)];
                    int south = parentCells[cellX + 1 + (cellZ + 1 + 1) * (areaWidth + 2)];

                    if (!this.isOcean(north) && !this.isOcean(east) && !this.isOcean(west) && !this.isOcean(south))
                    {
                        if (this.isLandCell(north) && this.isLandCell(east) && this.isLandCell(west) && this.isLandCell(south))
                        {
                            outputCells[cellX + cellZ * areaWidth] = cell;
                        }
                        else
                        {
                            outputCells[cellX + cellZ * areaWidth] = Biome.beach.id;
                        }
                    }
                    else
                    {
                        outputCells[cellX + cellZ * areaWidth] = cell;
                    }
                }
                else if (cell != Biome.ocean.id && cell != Biome.frozenOcean.id && cell != Biome.jungle.id && cell != Biome.desert.id)
                {
                    int north = parentCells[cellX + 1 + (cellZ + 1 - 1) * (areaWidth + 2)];
                    int east = parentCells[cellX + 1 + 1 + (cellZ + 1) * (areaWidth + 2)];
                    int west = parentCells[cellX + 1 - 1 + (cellZ + 1) * (areaWidth + 2)];
                    int south = parentCells[cellX + 1 + (cellZ + 1 + 1) * (areaWidth + 2)];

                    if (!this.isOcean(north) && !this.isOcean(east) && !this.isOcean(west) && !this.isOcean(south))
                    {
                        outputCells[cellX + cellZ * areaWidth] = cell;
                    }
                    else
                    {
                        outputCells[cellX + cellZ * areaWidth] = Biome.volatileBiome.id;
                    }
                }
                else
                {
                    // Ocean, frozen ocean, jungle and desert ids that reach this point are left
                    // unchanged.
                    outputCells[cellX + cellZ * areaWidth] = cell;
                }
            }
        }

        return outputCells;
    }

    private void resolveCell(int[] parentCells, int[] outputCells, int x, int z, int width, int originalCell, int edgeCell)
    {
        // A centre cell that is itself isOcean is kept without checking neighbours.
        if (this.isOcean(originalCell))
        {
            outputCells[x + z * width] = originalCell;
        }
        else
        {
            int north = parentCells[x + 1 + (z + 1 - 1) * (width + 2)];
            int east = parentCells[x + 1 + 1 + (z + 1) * (width + 2)];
            int west = parentCells[x + 1 - 1 + (z + 1) * (width + 2)];
            int south = parentCells[x + 1 + (z + 1 + 1) * (width + 2)];

            // One isOcean neighbour is enough to turn the cell into edgeCell.
            if (this.isOcean(north) || this.isOcean(east) || this.isOcean(west) || this.isOcean(south))
            {
                outputCells[x + z * width] = edgeCell;
            }
            else
            {
                outputCells[x + z * width] = originalCell;
            }
        }
    }

    /**
     * Returns true if the cell's biome is of the ocean biome class, is one of a fixed set of biomes, or is oceanic.
     */
    private boolean isOceanLike(int cell)
    {
        // Mountains, coast, bay, lagoon, reef and isOcean cells count as ocean-like as well as
        // ocean-class biomes.
        return (Biome.getBiome(cell) != null && Biome.getBiome(cell).getBiomeClass() == OceanBiome.class) || cell == Biome.mountains.id || cell == Biome.coast.id || cell == Biome.bay.id || cell == Biome.lagoon.id || cell == Biome.reef.id || isOcean(cell);
    }

    /**
     * Returns true if the given cell's biome is a land biome.
     */
    private boolean isLandCell(int cell)
    {
        // instanceof is false for null, so unregistered ids never count as land.
        return Biome.getBiome(cell) instanceof LandBiome;
    }
}
