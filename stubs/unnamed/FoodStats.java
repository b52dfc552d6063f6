// Stand-in for the game's hunger values.
package unnamed;

public class FoodStats {
    public int foodLevel = 20;
    public float foodSaturationLevel = 5.0F;

    public int getFoodLevel() { return foodLevel; }
    public float getSaturationLevel() { return foodSaturationLevel; }
}
