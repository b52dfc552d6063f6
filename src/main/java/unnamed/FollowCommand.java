/*
 * A toggleable module that steers the local player toward a named player on every update event.
 * The target name lives in the shared setting "follow.target", where the literal string "null"
 * means no target has been set. While enabled, the module listens on the event bus and drives the
 * forward and jump key states directly. Disabling it unregisters the module and releases both
 * keys.
 */
package unnamed;

import java.util.List;

public class FollowCommand extends Module {

	public FollowCommand() {
		super("Follow", Category.Misc, false);
		// The default is the text "null", not a null reference, and every check below compares
		// against that text.
		Client.settings.addEntry(new KeyValueEntry("follow.target", "null"));
	}
	
	@Override
	public void onEnable()
	{
		eventBus.register(this);
		// This only prints a hint, so the module stays enabled and keeps polling for the target on
		// each update.
		if(Client.settings.getEntry("follow.target").getValue().equals("null") || findPlayer(Client.settings.getEntry("follow.target").getValue()) == null)
		{
			ChatLogger.log("do .follow <Target> to start following!");
		}
	}
	
	@Override
	public void onDisable()
	{
		eventBus.unregister(this);
		// Both keys are released so the player does not keep walking or jumping after the module
		// is turned off.
		mc.gameSettings.keyBindForward.pressed = false;
		mc.gameSettings.keyBindJump.pressed = false;
	}
	
	@EventHandler
	private void updateFollow(UpdateEvent event)
	{
		if(!Client.settings.getEntry("follow.target").getValue().equals("null")) {
			Player target = findPlayer(Client.settings.getEntry("follow.target").getValue());
			if(target != null) {
				// Within 2 blocks only the forward key is released, and the jump key keeps
				// whatever state the last update gave it.
				if(target.getDistanceToEntity(mc.player) < 2) {
					mc.gameSettings.keyBindForward.pressed = false;
					return;
				}
				if(mc.player.onGround || BlockHelper.containsSpecialBlock()) mc.gameSettings.keyBindJump.pressed = true;
				else mc.gameSettings.keyBindJump.pressed = false;
				// The first element becomes yaw and the second becomes pitch.
				float[] rotations = BlockHelper.computeAngles(target);
				mc.player.rotationYaw = rotations[0];
				mc.player.rotationPitch = rotations[1];
				mc.gameSettings.keyBindForward.pressed = true;
			}
		}
	}
	
	/**
	 * Matches the name without regard to case, skips dead entities, and returns the first match,
	 * or null if none is found.
	 */
	private Player findPlayer(String targetName) {
		for(Entity entity : mc.world.playerEntities) {
			if(entity instanceof Player && !entity.isDead && entity instanceof Player) {
				if(((Player)entity).getName().equalsIgnoreCase(targetName)) return (Player) entity;
			}
		}
		return null;
	}
}
