// Stand-in for the game's achievements.
package unnamed;

public class AchievementList {
    public static final StatBase flyPig = new StatBase("achievement.flyPig");
    public static final StatBase BREED_VILLAGER = new StatBase("achievement.breedVillager");
}
