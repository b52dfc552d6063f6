/*
 * Equips the best armor piece for each armor slot once enabled: registering with the event bus
 * makes onTick run each tick, and it scans slots 5 to 8 in order through tryEquipArmor. Armor is
 * replaced in two ticks. The first click lifts the worn piece onto the cursor and sets equipping.
 * A later tick drops that piece by clicking outside the window and then puts the better piece on.
 * The stopwatch spaces these actions by at least delay milliseconds.
 */
package unnamed;

public class AutoArmor extends Module {

	Stopwatch timer = new Stopwatch();
	/**
	 * Minimum milliseconds between two inventory actions, checked against timer.
	 */
	int delay = 350;
	/**
	 * Set after the worn piece has been lifted onto the cursor, so the next allowed tick drops it
	 * before anything else.
	 */
	boolean equipping;
	
	public AutoArmor() {
		super("AutoArmor", Category.Combat, false);
	}
	
	@Override
	public void onEnable(){
		eventBus.register(this);
	}
	
	@Override
	public void onDisable(){
		eventBus.unregister(this);
	}
	
	@EventHandler
	public void onTick(TickEvent event) {
		// Nothing is done while the delay is running, in creative mode, while a screen other than
		// the player inventory is open, or while AuraModule is enabled.
		if (!this.timer.hasElapsed(delay) || mc.player.capabilities.isCreativeMode || (!(mc.currentScreen == null || mc.currentScreen instanceof GuiInventory)) || (Client.INSTANCE.getModules().getModule(AuraModule.class).isEnabled())) {
			return;
		}
		
		if (this.equipping) {
			// Clicking slot -999 drops the piece still held on the cursor from the takeoff click.
			// The loop below then runs in the same tick and can shift-click the new piece into the
			// now empty slot.
			mc.playerController.windowClick(0, -999, 0, 0, mc.player);
			this.timer.reset();
			this.equipping = false;
		}
		
		// At most one slot gets an action per tick; the first slot that acts ends the tick.
		for (int i = 5; i <= 8; i++) {
			if (tryEquipArmor(i)) {
				timer.reset();
				return;
			}
		}
	}
	
	/**
	 * Scores each piece as damageReduceAmount plus Protection level. For example, 3 with
	 * Protection II scores 5 and beats a plain 4. A worn piece seeds the best score, so only a
	 * strictly better inventory piece acts. Returns true when a click was sent.
	 */
	private boolean tryEquipArmor(int slot) {
		int bestValue = -1;
		int bestSlot = -1;
		ItemArmor best = null;
		if (mc.player.inventoryContainer.getSlot(slot).getStack() != null && mc.player.inventoryContainer.getSlot(slot).getStack().getItem() instanceof ItemArmor) {
			best = (ItemArmor) mc.player.inventoryContainer.getSlot(slot).getStack().getItem();
			bestValue = best.damageReduceAmount + EnchantmentHelper.getEnchantmentLevel(Enchantment.protection.effectId, mc.player.inventoryContainer.getSlot(slot).getStack());
		}
		// Searches container slots 9 to 44 for candidates.
		for (int i = 9; i <= 44; i++) {
			ItemStack is = mc.player.inventoryContainer.getSlot(i).getStack();
			if (is != null && is.getItem() instanceof ItemArmor) {
				ItemArmor armor = (ItemArmor) is.getItem();
				int value = armor.damageReduceAmount + EnchantmentHelper.getEnchantmentLevel(Enchantment.protection.effectId, is);
				if (this.isArmorForSlot(armor, slot)) {
					// With an empty armor slot, best starts null, so the first fitting piece is
					// taken and later ones only replace it if strictly better.
					if (best == null || bestValue < value) {
						bestValue = value;
						best = armor;
						bestSlot = i;
					}
				}
			}
		}
		if (bestSlot != -1) {
			if (!(mc.player.inventoryContainer.getSlot(slot).getStack() == null)) {
				// Takeoff
				this.windowClick(slot, 0, false);
				this.equipping = true;
			} else {
				// Equip
				this.windowClick(bestSlot, 0, true);
			}
		} else {
			return false;
		}
		return true;
	}
	
	/**
	 * Matches the armor slot to the item's unlocalized name prefix: 5 helmet, 6 chestplate, 7
	 * leggings, 8 boots.
	 */
	private boolean isArmorForSlot(ItemArmor armor, int slot){
		return (slot == 5 && armor.getUnlocalizedName().startsWith("item.helmet")) ||
				(slot == 6 && armor.getUnlocalizedName().startsWith("item.chestplate")) || 
				(slot == 7 && armor.getUnlocalizedName().startsWith("item.leggings")) || 
				(slot == 8 && armor.getUnlocalizedName().startsWith("item.boots"));
	}
	
	private void windowClick(int slot, int button, boolean shift) {
		// Mode 1 is the shift-click used to move a piece straight into its armor slot; mode 0 is a
		// plain click.
		mc.playerController.windowClick(mc.player.inventoryContainer.windowId, slot, button, shift?1:0, mc.player);
	}

}
