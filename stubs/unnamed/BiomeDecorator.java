// Stand-in for the game's biome decorator: per-chunk feature counts; places the biome's trees.
package unnamed;

import java.util.Random;

public class BiomeDecorator {
    public int treesPerChunk, flowersPerChunk = 2, grassPerChunk = 1, deadBushPerChunk, mushroomsPerChunk,
            reedsPerChunk, cactiPerChunk, sandPatchesPerChunk = 3, clayPatchesPerChunk = 1, extraPerChunk;

    /** Grows treesPerChunk of the biome's trees on the highest blocks of the chunk at pos. */
    public void generate(World world, Random random, Biome biome, BlockPos pos) {
        for (int i = 0; i < treesPerChunk; i++) {
            int x = pos.getX() + random.nextInt(16) + 8, z = pos.getZ() + random.nextInt(16) + 8;
            int y = 255;
            while (y > 0 && world.isAirBlock(new BlockPos(x, y - 1, z))) y--;
            biome.getRandomTreeFeature(random).generate(world, random, new BlockPos(x, y, z));
        }
    }
}
