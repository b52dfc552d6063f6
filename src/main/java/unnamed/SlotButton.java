package unnamed;

/** A button that shows an item stack; TooltipHover explains the item under a still pointer. */
public class SlotButton extends Button {

	private final ItemStack stack;

	public SlotButton(int id, int x, int y, ItemStack stack) {
		super(id, x, y, "");
		this.width = this.height = 18;
		this.stack = stack;
	}

	public ItemStack getStack() {
		return stack;
	}
}
