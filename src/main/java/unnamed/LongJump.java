package unnamed;

/** Jumps far, in the mode named by the setting longjump.mode (Hypixel); the mode switches it off on landing. */
public class LongJump extends Module {

	public LongJump() {
		super("LongJump", Category.Movement, false);
	}
}
