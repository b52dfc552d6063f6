package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class VillagePiece extends RoomPiece
    {
        public BiomeSource world;
        public boolean isFlat;
        public int depth;
        public CountedType boundingBox;
        public List components;
        public List pendingEntities = Lists.newArrayList();
        public List blocks = Lists.newArrayList();
        private static final String __OBFID = "CL_00000527";

        public VillagePiece() {}

        public VillagePiece(BiomeSource world, int index, Random random, int x, int z, List components, int depth)
        {
            // The parent gets no piece and index 0; the index argument is never passed on.
            super((VillagePiece)null, 0, random, x, z);
            this.world = world;
            this.components = components;
            this.depth = depth;
            Biome type = world.getBiome(new BlockPos(x, 0, z), Biome.FALLBACK);
            // Only the two flat biomes mark the piece flat; any other biome, including the
            // fallback, does not.
            isFlat = type == Biome.FLAT || type == Biome.FLAT_HILLS;
            setFlat(isFlat);
        }

        public BiomeSource getWorld() {
            return world;
        }
    }
