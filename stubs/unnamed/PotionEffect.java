// Stand-in for the game's active potion effect: type, duration and amplifier.
package unnamed;

public class PotionEffect {
    private final Potion potion;
    private int duration;
    private final int amplifier;

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int getPotionID() { return potion.id; }
    public int getAmplifier() { return amplifier; }

    /** Counts one tick down; false once it has run out. */
    public boolean onUpdate() {
        return --duration > 0;
    }
}
