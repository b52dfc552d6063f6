/*
 * Declares the RealBobbing module in the Render category, with no behaviour of its own.
 */
package unnamed;

public class RealBobbingModule extends Module {

	public RealBobbingModule() {
		super("RealBobbing", Category.Render, false);
	}

}
