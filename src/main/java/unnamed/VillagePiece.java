/*
 * Structure piece that keeps its biome source, its depth, a shared component list and lists of
 * pending entities and blocks. When built with arguments, it looks up the biome at (x, 0, z),
 * using plains if none is found. It counts as flat only for FLAT or FLAT_HILLS and passes that to
 * setFlat. The no-argument constructor leaves all of this unset.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class VillagePiece extends RoomPiece
    {
        public BiomeSource biomeSource;
        public boolean isFlat;
        public int depth;
        public CountedType lastPieceType;
        public List components;
        public List pendingEntities = Lists.newArrayList();
        public List blocks = Lists.newArrayList();
        private static final String __OBFID = "CL_00000527";

        public VillagePiece() {}

        public VillagePiece(BiomeSource biomeSource, int index, Random random, int x, int z, List components, int depth)
        {
            super(null, 0, random, x, z);
            this.biomeSource = biomeSource;
            this.components = components;
            this.depth = depth;
            Biome type = biomeSource.getBiome(new BlockPos(x, 0, z), Biome.plains);
            isFlat = type == Biome.FLAT || type == Biome.FLAT_HILLS;
            setFlat(isFlat);
        }

        public BiomeSource getBiomeSource() {
            return biomeSource;
        }
    }
