package unnamed;

public class StatModifier {
	private int slot = 0;
	private float amount = 0.0F;
	private Target target = null;

	public StatModifier(int slot, float amount, Target target) {
		this.slot = slot;
		this.amount = amount;
		this.target = target;
	}

	public Target getTarget() {
		return this.target;
	}

	/**
	 * A target found for the slot receives the raw value. This modifier's own target always
	 * gets value times amount.
	 */
	public void applyTo(Owner owner, float value) {
		Target t = TargetLookup.findTarget(owner, this.slot);
		if (t != null) {
			t.apply(value);
		}
		this.target.addValue(value * this.amount);
	}
}
