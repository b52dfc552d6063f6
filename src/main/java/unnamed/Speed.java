package unnamed;

/** Moves faster, in the mode named by the setting speed.mode (Hop). */
public class Speed extends Module {

	public Speed() {
		super("Speed", Category.Movement, false);
	}
}
