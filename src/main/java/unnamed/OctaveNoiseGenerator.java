package unnamed;

import java.util.Random;

public class OctaveNoiseGenerator extends NoiseGenerator
{
    private PerlinNoiseGenerator[] generators;
    private int octaves;
    private static final String __OBFID = "CL_00000535";

    public OctaveNoiseGenerator(Random random, int octaveCount)
    {
        this.octaves = octaveCount;
        this.generators = new PerlinNoiseGenerator[octaveCount];

        for (int i = 0; i < octaveCount; ++i)
        {
            this.generators[i] = new PerlinNoiseGenerator(random);
        }
    }

    public double[] generateNoise(double[] noiseArray, int xOffset, int yOffset, int zOffset, int xSize, int ySize, int zSize, double xScale, double yScale, double zScale)
    {
        if (noiseArray == null)
        {
            noiseArray = new double[xSize * ySize * zSize];
        }
        else
        {
            for (int i = 0; i < noiseArray.length; ++i)
            {
                noiseArray[i] = 0.0D;
            }
        }

        double octaveScale = 1.0D;

        for (int octave = 0; octave < this.octaves; ++octave)
        {
            double x = (double)xOffset * octaveScale * xScale;
            double y = (double)yOffset * octaveScale * yScale;
            double z = (double)zOffset * octaveScale * zScale;
            long floorX = MathHelper.floor(x);
            long floorZ = MathHelper.floor(z);
            x -= (double)floorX;
            z -= (double)floorZ;
            // Wrap the integer part to keep coordinates within float precision.
            floorX %= 16777216L;
            floorZ %= 16777216L;
            x += (double)floorX;
            z += (double)floorZ;
            this.generators[octave].populateNoiseArray(noiseArray, x, y, z, xSize, ySize, zSize, xScale * octaveScale, yScale * octaveScale, zScale * octaveScale, octaveScale);
            octaveScale /= 2.0D;
        }

        return noiseArray;
    }

    public double[] generateNoise(double[] noiseArray, int xOffset, int zOffset, int xSize, int zSize, double xScale, double zScale, double ignoredScale)
    {
        return this.generateNoise(noiseArray, xOffset, 10, zOffset, xSize, 1, zSize, xScale, 1.0D, zScale);
    }
}
