package unnamed;

import com.google.common.collect.Lists;

import java.util.Random;

public class DelegatingCopy extends Biome {

    private static final String classId = "CL_00000178";
    protected Biome delegate;

    public DelegatingCopy(int id, Biome delegate) {
        super(id);
        this.delegate = delegate;
        this.initColor(delegate.biomeColor, true);
        this.biomeName = delegate.biomeName + " M";
        this.minValue = delegate.minValue;
        this.maxValue = delegate.maxValue;
        this.stepSize = delegate.stepSize;
        this.speed = delegate.speed;
        this.power = delegate.power;
        this.flags = delegate.flags;
        this.level = delegate.level;
        this.weight = delegate.weight;
        this.rarity = delegate.rarity;
        chance = delegate.chance;
        primary = Lists.newArrayList(delegate.primary);
        secondary = Lists.newArrayList(delegate.secondary);
        tertiary = Lists.newArrayList(delegate.tertiary);
        rare = Lists.newArrayList(delegate.rare);
        this.flags = delegate.flags;
        this.level = delegate.level;
        this.speed = delegate.speed + 0.1F;
        this.power = delegate.power + 0.2F;
    }

    @Override
    public void decorate(World world, Random random, BlockPos blockPos) {
        this.delegate.decorator.generate(world, random, this, blockPos);
    }

    @Override
    public void replaceBlocks(World world, Random random, ChunkPrimer chunk, int xoff, int zoff, double scale) {
        this.delegate.replaceBlocks(world, random, chunk, xoff, zoff, scale);
    }

    @Override
    public float getRange() {
        return this.delegate.getRange();
    }

    @Override
    public WorldGenerator getRandomTreeFeature(Random random) {
        return this.delegate.getRandomTreeFeature(random);
    }

    @Override
    public int getGrassColor(BlockPos blockPos) {
        return this.delegate.getGrassColor(blockPos);
    }

    @Override
    public int getFoliageColor(BlockPos blockPos) {
        return this.delegate.getFoliageColor(blockPos);
    }

    @Override
    public Class getBiomeClass() {
        return this.delegate.getBiomeClass();
    }

    @Override
    public boolean canPlace(Biome feature) {
        return this.delegate.canPlace(feature);
    }

    @Override
    public FeatureFactory getFactory() {
        return this.delegate.getFactory();
    }

}
