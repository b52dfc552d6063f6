// Stand-in for the game's achievements.
package unnamed;

/**
 * Six achievements only, far fewer than the game defines.
 */
public class AchievementList {
    public static final Achievement portal = new Achievement("portal", null);
    public static final Achievement theEnd = new Achievement("theEnd", portal);
    public static final Achievement theEnd2 = new Achievement("theEnd2", theEnd);
    public static final Achievement exploreAllBiomes = new Achievement("exploreAllBiomes", portal);
    public static final Achievement flyPig = new Achievement("flyPig", null);
    public static final Achievement BREED_VILLAGER = new Achievement("breedVillager", null);
}
