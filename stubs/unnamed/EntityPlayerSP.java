// Stand-in for the game's local (client) player.
package unnamed;

import com.mojang.authlib.GameProfile;

public class EntityPlayerSP extends Player {
    public EntityPlayerSP(World world, GameProfile profile) {
        super(world, profile);
    }

    public MovementInput movementInput = new MovementInput();
    public NetHandlerPlayClient connection = new NetHandlerPlayClient();

    /** A line typed into chat goes to the server as a chat packet. */
    public void sendChatMessage(String message) {
        connection.sendPacket(new ChatPacket(message));
    }

    /** The air factor back to its base, UpdateEvent, the living update (walking by the input), then the movement packet. */
    @Override
    public void onUpdate() {
        jumpMovementFactor = 0.02F;
        Client.eventBus.post(new UpdateEvent());
        super.onUpdate();
        onUpdateWalkingPlayer();
    }

    @Override
    public void onLivingUpdate() {
        moveStrafing = movementInput.moveStrafe;
        moveForward = movementInput.moveForward;
        // the keys held down walk forward and jump as well
        if (Minecraft.mc.gameSettings.keyBindForward.pressed) moveForward = 1.0F;
        isJumping = Minecraft.mc.gameSettings.keyBindJump.pressed;
        super.onLivingUpdate();
    }

    /** Sends position and look (as PRE left it) between the PRE and POST events. */
    public void onUpdateWalkingPlayer() {
        EventMotionUpdate pre = new EventMotionUpdate(EventState.PRE, rotationYaw, rotationPitch);
        Client.eventBus.post(pre);
        connection.sendPacket(new PositionLookPacket(posX, posY, posZ, pre.yaw, pre.pitch, onGround));
        Client.eventBus.post(new EventMotionUpdate(EventState.POST, pre.yaw, pre.pitch));
    }

    @Override
    public void moveEntity(double x, double y, double z) {
        MotionEvent event = new MotionEvent(x, y, z);
        Client.eventBus.post(event);
        super.moveEntity(event.x, event.y, event.z);
    }

    /** Whether the player is in that state of movement. */
    public boolean isMoving(PlayerState state) {
        return state.matches(this);
    }
}
