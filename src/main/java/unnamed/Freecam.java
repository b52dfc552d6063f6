package unnamed;

public class Freecam extends Module {

	private double savedX;
	private double savedY;
	private double savedZ;
	private float savedYaw;
	private float savedPitch;
	private FakePlayerEntity freecamEntity;

	public Freecam() {
		super("Freecam", Category.Render,false);
	}
	
	@Override
	public void onEnable() {
		mc.player.noClip = true;
		savedX = mc.player.posX;
		savedY = mc.player.posY;
		savedZ = mc.player.posZ;
		savedYaw = mc.player.rotationYaw;
		savedPitch = mc.player.rotationPitch;
		eventBus.register(this);
		// A copy of the player's body is left at the starting spot while the camera moves away.
		freecamEntity = new FakePlayerEntity(mc.world, mc.player.getGameProfile());
		freecamEntity.clonePlayer(mc.player, true);
		freecamEntity.setPosition(
				mc.player.posX,
				mc.player.posY,
				mc.player.posZ);
		freecamEntity.rotationYawHead = mc.player.rotationYaw;
		freecamEntity.rotationPitch = mc.player.rotationPitch;
		freecamEntity.setHealth(mc.player.getHealth());
		// The stand-in body is added under a fixed entity id so it can be removed again
		mc.world.addEntityToWorld(-1337, this.freecamEntity);
	}

	@EventHandler
	public void clearTarget(TargetEvent event) {
		event.target = null;
	}

	@Override
	public void onDisable() {
		mc.player.noClip = false;
		mc.player.capabilities.isFlying = false;
		eventBus.unregister(this);
		// Puts the player back where freecam started, since flying with noClip moved it.
		mc.player.setPositionAndRotation(savedX, savedY, savedZ, savedYaw, savedPitch);
		mc.world.removeEntity(this.freecamEntity);
	}

	@EventHandler
	public void cancelPackets(PacketEvent event) {
		// These packets are dropped so the server keeps the saved position while the camera roams.
		if (event.packet instanceof MovePacket
				|| event.packet instanceof PositionPacket
                || event.packet instanceof LookPacket
                || event.packet instanceof PositionLookPacket
                || event.packet instanceof ActionPacket
                || event.packet instanceof InputPacket) {
			event.setCancelled(true);
		}
	}

	@EventHandler
	public void moveFreecam(UpdateEvent event) {
		mc.player.noClip = true;
		// Motion is reset every update, so the camera moves only by this tick's input and 0.5
		// vertical steps.
		mc.player.motionX = 0.0D;
		mc.player.motionY = 0.0D;
		mc.player.motionZ = 0.0D;
		// The game resets the factor every tick, so this makes it five times the base each tick while enabled.
		mc.player.jumpMovementFactor *= 5.0F;
		if (mc.gameSettings.keyBindSneak.pressed) {
			mc.player.motionY -= 0.5D;
		} else
		if (mc.gameSettings.keyBindJump.pressed) {
			mc.player.motionY += 0.5D;
		}

		// Yaw is offset by 90 degrees so forward and strafe input map onto the world X and Z axes.
		double cos = Math.cos(Math.toRadians(mc.player.rotationYaw + 90.0F));
		double sin = Math.sin(Math.toRadians(mc.player.rotationYaw + 90.0F));
		double speedX = mc.player.movementInput.moveForward * 0.3D * cos + mc.player.movementInput.moveStrafe * 0.3D * sin;
		double speedZ = mc.player.movementInput.moveForward * 0.3D * sin - mc.player.movementInput.moveStrafe * 0.3D * cos;

		if (mc.player.isCollidedHorizontally) {
			if (!mc.player.isOnLadder() && !BlockHelper.isInsideBlock()) {
				// Against a wall, away from ladders and not inside a block, the camera steps ten times the
				// per-tick speed through it.
				mc.player.setPosition(mc.player.posX + speedX * 10, mc.player.posY, mc.player.posZ + speedZ * 10);
			}
		}
	}
}
