package unnamed;

import java.util.List;

public class FollowCommand extends Command {

	public FollowCommand() {
		super("Follow", Category.Misc, false);
		// The literal string "null" means that no target is set.
		Client.settings.add(new KeyValueEntry("follow.target", "null"));
	}
	
	@Override
	public void onEnable()
	{
		eventManager.register(this);
		// Prompts for a target when none is set or when no listed player has that name.
		if(Client.settings.get("follow.target").getValue().equals("null") || findPlayer(Client.settings.get("follow.target").getValue()) == null)
		{
			ChatLogger.sendMessage("do .follow <Target> to start following!");
		}
	}
	
	@Override
	public void onDisable()
	{
		eventManager.unregister(this);
		// Stops navigation so the mob does not keep moving after the command is disabled.
		this.follower.ai.navigation.enabled = false;
	}
	
	@EventHandler
	private void updateFollow(UpdateEvent event)
	{
		if(!Client.settings.get("follow.target").getValue().equals("null")) {
			Player target = findPlayer(Client.settings.get("follow.target").getValue());
			if(target != null) {
				// Within 2 units it stops moving and returns early, leaving look control as it
				// was.
				if(target.getDistance(follower.mob) < 2) {
					this.follower.ai.navigation.enabled = false;
					return;
				}
				if(follower.mob.onGround || BlockHelper.containsSpecialBlock()) this.follower.ai.lookControl.enabled = true;
				else this.follower.ai.lookControl.enabled = false;
				float[] rotations = Rotation.computeAngles(target);
				follower.mob.yaw = rotations[0];
				follower.mob.pitch = rotations[1];
				this.follower.ai.navigation.enabled = true;
			}
		}
	}
	
	private Player findPlayer(String targetName) {
		for(Entity entity : (List<Entity>) PlayerList.getPlayers()) {
			// The match ignores case, skips removed entities, and returns the first hit.
			if(entity instanceof Player && !entity.removed && entity instanceof Player) {
				if(((Player)entity).getName().equalsIgnoreCase(targetName)) return (Player) entity;
			}
		}
		return null;
	}
}
