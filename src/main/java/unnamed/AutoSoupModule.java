package unnamed;

public class AutoSoupModule extends Module {
	private double healthThreshold = 6.0;
	private double delay = 200.0;
	private Stopwatch soupTimer;

	public AutoSoupModule() {
		super("AutoSoup", Category.Combat, false);
	}

	@Override
	public void onEnable() {
		soupTimer = new Stopwatch();
		eventBus.register(this);
	}

	@Override
	public void onDisable() {
		eventBus.unregister(this);
	}

	@EventHandler
	private void onUpdate(EventMotionUpdate event) {
		setSuffix(String.format("%s %s", getName(), Stats.getSoupCount()));
		if (event.state == EventState.POST) {
			final int soup = findSoupSlot();
			if ((mc.player.getHealth() < healthThreshold * 2.0) && soupTimer.hasElapsed(delay) && soup != -1) {
				int prevSlot = mc.player.inventory.currentItem;
				if (soup < 9) {
					mc.player.connection.sendPacket(new PacketSlot(soup));
					mc.player.connection.sendPacket(
							new PacketState(mc.player.inventory.getCurrentItem()));
					mc.player.connection.sendPacket(new PacketSlot(prevSlot));
					mc.playerController.syncController();
					mc.player.inventory.currentItem = prevSlot;

				} else {
					moveSlot(soup, mc.player.inventory.currentItem
							+ (mc.player.inventory.currentItem < 8 ? 1 : -1));
					mc.player.connection.sendPacket(new PacketSlot(
							mc.player.inventory.currentItem + (mc.player.inventory.currentItem < 8 ? 1 : -1)));
					mc.player.connection.sendPacket(
							new PacketState(mc.player.inventory.getCurrentItem()));
					mc.player.connection.sendPacket(new PacketSlot(prevSlot));
				}
				soupTimer.reset();
			}
		}
	}

	protected void moveSlot(int from, int to) {
		mc.playerController.windowClick(
				mc.player.inventoryContainer.windowId, from, to, 2, mc.player);
	}

	private int findSoupSlot() {
		for (int i = 0; i < 36; i++) {
			if (mc.player.inventory.mainInventory[i] == null
					|| Item.getIdFromItem(mc.player.inventory
							.mainInventory[i].getItem()) != 282) {
				continue;
			}
			return i;
		}

		return -1;
	}
}
