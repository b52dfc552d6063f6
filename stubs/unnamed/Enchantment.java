// Stand-in for the game's enchantment types.
package unnamed;

public class Enchantment {
    public static final Enchantment protection = new Enchantment(0);

    public final int effectId;

    public Enchantment(int effectId) {
        this.effectId = effectId;
    }
}
