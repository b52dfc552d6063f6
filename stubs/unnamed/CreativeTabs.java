// Stand-in for the game's creative inventory tabs.
package unnamed;

public class CreativeTabs {
    public static final CreativeTabs tabCombat = new CreativeTabs("combat");
    public static final CreativeTabs tabMisc = new CreativeTabs("misc");

    public final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }
}
