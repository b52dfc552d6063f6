// Stand-in for the game's biome: id registry, decorator, spawn lists, colours and terrain.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Biome {
    private static final Biome[] BIOMES = new Biome[256];
    protected static final PerlinNoiseGenerator noiseGen = new PerlinNoiseGenerator(new Random(1234L));

    public static final Biome ocean = new Biome(40);
    public static final Biome plains = new LandBiome(1);
    public static final Biome desert = new LandBiome(2);
    public static final Biome mountains = new LandBiome(3);
    public static final Biome forest = new LandBiome(4);
    public static final Biome taiga = new LandBiome(5);
    public static final Biome swamp = new SwampBiome(6);
    public static final Biome river = new LandBiome(7);
    public static final Biome frozenOcean = new Biome(10);
    public static final Biome jungle = new LandBiome(21);
    public static final Biome deepOcean = new OceanBiome(24);
    public static final Biome shallowOcean = new OceanBiome(25);
    public static final Biome beach = new Biome(16);
    public static final Biome volatileBiome = new Biome(30);
    public static final Biome mountainEdge = new LandBiome(31);
    public static final Biome plainsEdge = new LandBiome(32);
    public static final Biome coast = new Biome(33);
    public static final Biome bay = new Biome(34);
    public static final Biome lagoon = new Biome(35);
    public static final Biome reef = new Biome(36);
    public static final Biome FLAT = new LandBiome(37);
    public static final Biome FLAT_HILLS = new LandBiome(38);

    public final int id;
    public String biomeName = "";
    public int biomeColor;
    public BiomeDecorator decorator = new BiomeDecorator();
    /** Heights (speed = base, power = top) and the other plain values the variants copy. */
    public float speed = 0.1F, power = 0.2F, minValue, maxValue, stepSize, weight = 0.5F, rarity = 0.5F, chance;
    public boolean flags;
    public int level;
    /** Spawn lists by CreatureType order: monsters, creatures, water creatures, ambient. */
    public List<SpawnEntry> primary = new ArrayList<>(), secondary = new ArrayList<>(), tertiary = new ArrayList<>(), rare = new ArrayList<>();
    public List<SpawnEntry> spawnableCreatures = secondary;
    protected WorldGenerator treeFeature = new WorldGenerator() {
        @Override
        public boolean generate(World world, Random random, BlockPos pos) {
            for (int i = 0; i < 4; i++) world.setBlockState(pos.up(i), Blocks.log.getDefaultState(), 2);
            return true;
        }
    };

    public Biome(int id) {
        this.id = id;
        BIOMES[id] = this;
    }

    /** The biome with this id, or null. */
    public static Biome getBiome(int id) {
        return id >= 0 && id < BIOMES.length ? BIOMES[id] : null;
    }

    public void initColor(int color, boolean unused) {
        this.biomeColor = color;
    }

    public Class getBiomeClass() {
        return getClass();
    }

    public boolean isMountainLike() {
        return this == mountains || this == mountainEdge;
    }

    /**
     * Ignores random in this stub, unlike the game's biome, which uses it to pick between its tree
     * generators.
     */
    public WorldGenerator getRandomTreeFeature(Random random) {
        return treeFeature;
    }

    /**
     * A fixed colour in this stub, where the game's biome derives grass colour from its
     * temperature and rainfall.
     */
    public int getGrassColor(BlockPos pos) {
        return 0x79C05A;
    }

    public int getFoliageColor(BlockPos pos) {
        return 0x59AE30;
    }

    /** How far the terrain rises above its base. */
    public float getRange() {
        return power - speed;
    }

    public boolean canPlace(Biome other) {
        return other == this;
    }

    public FeatureFactory getFactory() {
        return null;
    }

    public FlowerType getRandomFlower(Random random, BlockPos pos) {
        return FlowerType.POPPY;
    }

    public List getSpawnableList(CreatureType type) {
        return type == CreatureType.MONSTER ? primary : type == CreatureType.CREATURE ? secondary : type == CreatureType.WATER_CREATURE ? tertiary : rare;
    }

    public void decorate(World world, Random random, BlockPos pos) {
        decorator.generate(world, random, this, pos);
    }

    public void replaceBlocks(World world, Random random, ChunkPrimer primer, int x, int z, double noise) {
        generateTerrain(world, random, primer, x, z, noise);
    }

    /** Covers the top stone of the column (primer order z, y, x) with grass over three dirt. */
    public void generateTerrain(World world, Random random, ChunkPrimer primer, int x, int z, double noise) {
        // Ignores random and noise in this stub, unlike the game's biome, which varies the filler
        // depth with the noise and lays bedrock at the bottom.
        int depth = -1;
        for (int y = 255; y >= 0 && depth < 3; --y) {
            Block block = primer.getBlockState(z & 15, y, x & 15).getBlock();
            if (block == Blocks.stone) {
                primer.setBlockState(z & 15, y, x & 15, (++depth == 0 ? Blocks.grass : Blocks.dirt).getDefaultState());
            } else if (depth >= 0) {
                break;
            }
        }
    }

    /** The biomes that count for exploring them all. */
    public static final List<Biome> explorationBiomesList = List.of(plains, desert);

    static {
        plains.biomeName = "Plains";
        desert.biomeName = "Desert";
    }
}
