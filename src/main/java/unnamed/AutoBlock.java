package unnamed;

/** While on, Aura keeps blocking with the sword when it hits. */
public class AutoBlock extends Module {

	public AutoBlock() {
		super("AutoBlock", Category.Combat, false);
	}
}
