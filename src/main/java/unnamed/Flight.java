package unnamed;

/** While on, the player flies: it holds its height, rising with jump and sinking with sneak; SmartMoving leaves it alone. */
public class Flight extends Module {

	public Flight() {
		super("Flight", Category.Movement, false);
	}

	@Override
	public void onEnable() {
		super.onEnable();
		mc.player.capabilities.isFlying = true;
	}

	@Override
	public void onDisable() {
		super.onDisable();
		mc.player.capabilities.isFlying = false;
	}

	@EventHandler
	private void onMotion(MotionEvent event) {
		mc.player.motionY = 0.0D;
		event.y = mc.gameSettings.keyBindJump.pressed ? 0.4D : mc.gameSettings.keyBindSneak.pressed ? -0.4D : 0.0D;
	}
}
