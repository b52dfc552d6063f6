// Stand-in for the game's math helpers.
package unnamed;

public class MathHelper {
    public static int floor(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }

    public static int floor_double(double value) {
        return floor(value);
    }

    public static float sqrt(float value) {
        return (float) Math.sqrt(value);
    }

    public static float sqrt(double value) {
        return (float) Math.sqrt(value);
    }

    public static float sin(float value) {
        // Exact Math.sin, where the game reads a 65536-entry lookup table, so results can differ
        // slightly.
        return (float) Math.sin(value);
    }

    public static float cos(float value) {
        return (float) Math.cos(value);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : value > max ? max : value;
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    /** Floors an angle already scaled to 256 steps per turn. */
    public static int toByteAngle(float scaled) {
        return floor(scaled);
    }
}
