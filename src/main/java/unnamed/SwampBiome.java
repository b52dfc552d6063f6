/*
 * Sets up a swamp-style biome. The constructor fixes the decoration counts, the biome color and a
 * witch spawn entry, and the overrides supply the tree feature, flower, grass color and foliage
 * color. replaceBlocks uses the biome's noise generator to flood some surface blocks at y 62 with
 * water, sometimes topped by a waterlily. It then hands every column to generateTerrain.
 */
package unnamed;

import java.util.Random;

public class SwampBiome extends Biome
{
    private static final String __OBFID = "CL_00000185";

    protected SwampBiome(int id)
    {
        super(id);
        this.decorator.treesPerChunk = 2;
        this.decorator.flowersPerChunk = 1;
        this.decorator.grassPerChunk = 1;
        this.decorator.deadBushPerChunk = 8;
        this.decorator.mushroomsPerChunk = 10;
        this.decorator.reedsPerChunk = 1;
        this.decorator.cactiPerChunk = 4;
        this.decorator.sandPatchesPerChunk = 0;
        this.decorator.clayPatchesPerChunk = 0;
        this.decorator.extraPerChunk = 5;
        this.biomeColor = 14745518;
        this.spawnableCreatures.add(new SpawnEntry(Witch.class, 1, 1, 1));
    }

    /**
     * Gets a WorldGen appropriate for this biome.
     */
    @Override
    public WorldGenerator getRandomTreeFeature(Random random)
    {
        return this.treeFeature;
    }

    @Override
    public int getGrassColor(BlockPos pos)
    {
        // Sampling at a 0.0225 scale makes the grass color change over broad patches. Values below
        // -0.1 get the first color; all others get the same color that foliage uses.
        double noise = this.noiseGen.getValue((double)pos.getX() * 0.0225D, (double)pos.getZ() * 0.0225D);
        return noise < -0.1D ? 5011004 : 6975545;
    }

    @Override
    public int getFoliageColor(BlockPos pos)
    {
        return 6975545;
    }

    /**
     * Returns the flower type generated in this biome.
     */
    @Override
    public FlowerType getRandomFlower(Random random, BlockPos pos)
    {
        return FlowerType.BLUE_ORCHID;
    }

    @Override
    public void replaceBlocks(World world, Random random, ChunkPrimer primer, int x, int z, double noise)
    {
        // This sample uses a 0.25 scale, far finer than the grass-color noise, so flooding changes
        // within a few blocks. Only positive values flood.
        double swampNoise = this.noiseGen.getValue((double)x * 0.25D, (double)z * 0.25D);

        if (swampNoise > 0.0D)
        {
            // Masking with 15 turns world coordinates into chunk-local ones: x = -3 gives 13 and x
            // = 35 gives 3. The primer is indexed with localZ first, then y, then localX.
            int localX = x & 15;
            int localZ = z & 15;

            // The scan runs down from the top and ends at the first block that is not air. That
            // block is replaced only when it sits at y 62.
            for (int y = 255; y >= 0; --y)
            {
                if (primer.getBlockState(localZ, y, localX).getBlock().getMaterial() != Material.air)
                {
                    if (y == 62 && primer.getBlockState(localZ, y, localX).getBlock() != Blocks.water)
                    {
                        primer.setBlockState(localZ, y, localX, Blocks.water.getDefaultState());

                        // Noise below 0.12 also places a waterlily directly above.
                        if (swampNoise < 0.12D)
                        {
                            // Combined with the positive check above, a lily is placed only for
                            // noise strictly between 0 and 0.12.
                            primer.setBlockState(localZ, y + 1, localX, Blocks.waterlily.getDefaultState());
                        }
                    }

                    break;
                }
            }
        }

        // This runs for every column, flooded or not, after the water step.
        this.generateTerrain(world, random, primer, x, z, noise);
    }
}
