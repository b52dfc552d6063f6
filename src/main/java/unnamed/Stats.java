package unnamed;

public class Stats {

	/** The mushroom stews (id 282) in the player's inventory. */
	public static int getSoupCount() {
		int count = 0;
		for (ItemStack stack : Minecraft.mc.player.inventory.mainInventory) {
			if (stack != null && Item.getIdFromItem(stack.getItem()) == 282)
				count += stack.stackSize;
		}
		return count;
	}
}
