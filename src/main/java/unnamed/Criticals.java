package unnamed;

/** While on, Aura's hits are made critical by a small hop sent before each. */
public class Criticals extends Module {

	public Criticals() {
		super("Criticals", Category.Combat, false);
	}

	/** Tells the server the player rose a little and came down, so the next hit lands while falling. */
	public static void hop() {
		EntityPlayerSP player = Minecraft.mc.player;
		player.connection.sendPacket(new PositionPacket(player.posX, player.posY + 0.0625D, player.posZ, false));
		player.connection.sendPacket(new PositionPacket(player.posX, player.posY, player.posZ, false));
	}
}
