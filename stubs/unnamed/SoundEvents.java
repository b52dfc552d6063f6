// Stand-in for the game's sound names.
package unnamed;

public class SoundEvents {
    public static final String DISPENSE = "random.click";
}
