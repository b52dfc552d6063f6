package unnamed;

import com.google.common.collect.Lists;

import java.util.Random;

public class DelegatingCopy extends Feature {

    private static final String classId = "CL_00000178";
    protected Feature delegate;

    public DelegatingCopy(int id, Feature delegate) {
        super(id);
        this.delegate = delegate;
        this.initColor(delegate.color, true);
        this.unit = delegate.unit + " M";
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
    public void populate(World2 world, Random random, BlockPos blockPos) {
        this.delegate.generator.generate(world, random, this, blockPos);
    }

    @Override
    public void onUpdate(World2 world, Random random, Chunk chunk, int xoff, int zoff, double scale) {
        this.delegate.onUpdate(world, random, chunk, xoff, zoff, scale);
    }

    @Override
    public float getRange() {
        return this.delegate.getRange();
    }

    @Override
    public Factory pickRandom(Random random) {
        return this.delegate.pickRandom(random);
    }

    @Override
    public int getCost(BlockPos blockPos) {
        return this.delegate.getCost(blockPos);
    }

    @Override
    public int getWeight(BlockPos blockPos) {
        return this.delegate.getWeight(blockPos);
    }

    @Override
    public Class getType() {
        return this.delegate.getType();
    }

    @Override
    public boolean canPlace(Feature feature) {
        return this.delegate.canPlace(feature);
    }

    @Override
    public FeatureFactory getFactory() {
        return this.delegate.getFactory();
    }

}
