// Stand-in for the game's world border: a square around a centre.
package unnamed;

public class WorldBorder {
    public double centerX, centerZ, size = 6.0E7D;

    /** Distance from the point to the nearest edge. */
    public double getClosestDistance(double x, double z) {
        double half = size / 2.0D;
        return Math.min(Math.min(x - (centerX - half), centerX + half - x), Math.min(z - (centerZ - half), centerZ + half - z));
    }
}
