// Stand-in for the game's Perlin noise generator: improved gradient noise over a seeded permutation.
package unnamed;

import java.util.Random;

public class PerlinNoiseGenerator extends NoiseGenerator {
    private final int[] perm = new int[512];
    private final double xCoord, yCoord, zCoord;

    public PerlinNoiseGenerator(Random random) {
        xCoord = random.nextDouble() * 256.0D;
        yCoord = random.nextDouble() * 256.0D;
        zCoord = random.nextDouble() * 256.0D;
        for (int i = 0; i < 256; i++) perm[i] = i;
        for (int i = 0; i < 256; i++) {
            int j = random.nextInt(256 - i) + i, t = perm[i];
            perm[i] = perm[j];
            perm[j] = t;
            perm[i + 256] = perm[i];
        }
    }

    private static double fade(double t) { return t * t * t * (t * (t * 6 - 15) + 10); }
    private static double lerp(double t, double a, double b) { return a + t * (b - a); }

    private static double grad(int hash, double x, double y, double z) {
        int h = hash & 15;
        double u = h < 8 ? x : y, v = h < 4 ? y : h == 12 || h == 14 ? x : z;
        return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
    }

    /** Noise at a point, about -1 to 1. */
    public double noise(double x, double y, double z) {
        x += xCoord;
        y += yCoord;
        z += zCoord;
        int fx = MathHelper.floor(x), fy = MathHelper.floor(y), fz = MathHelper.floor(z);
        int X = fx & 255, Y = fy & 255, Z = fz & 255;
        x -= fx;
        y -= fy;
        z -= fz;
        double u = fade(x), v = fade(y), w = fade(z);
        int a = perm[X] + Y, aa = perm[a] + Z, ab = perm[a + 1] + Z, b = perm[X + 1] + Y, ba = perm[b] + Z, bb = perm[b + 1] + Z;
        return lerp(w, lerp(v, lerp(u, grad(perm[aa], x, y, z), grad(perm[ba], x - 1, y, z)),
                        lerp(u, grad(perm[ab], x, y - 1, z), grad(perm[bb], x - 1, y - 1, z))),
                lerp(v, lerp(u, grad(perm[aa + 1], x, y, z - 1), grad(perm[ba + 1], x - 1, y, z - 1)),
                        lerp(u, grad(perm[ab + 1], x, y - 1, z - 1), grad(perm[bb + 1], x - 1, y - 1, z - 1))));
    }

    public double getValue(double x, double z) {
        return noise(x, 0.0D, z);
    }

    /** Adds noise / noiseScale over an xs*ys*zs grid at index (i * zs + k) * ys + j. */
    public void populateNoiseArray(double[] array, double x, double y, double z, int xs, int ys, int zs,
            double sx, double sy, double sz, double noiseScale) {
        for (int i = 0; i < xs; i++) {
            for (int k = 0; k < zs; k++) {
                for (int j = 0; j < ys; j++) {
                    array[(i * zs + k) * ys + j] += noise(x + i * sx, y + j * sy, z + k * sz) / noiseScale;
                }
            }
        }
    }
}
