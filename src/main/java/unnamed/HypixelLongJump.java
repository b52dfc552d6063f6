package unnamed;

import java.util.List;

public class HypixelLongJump extends ModuleMode {
    private int state; // Current phase of the jump
    private double speed = 0.1873;
    private double distance;
    private final double boostLimit = 20.0;
    private Stopwatch jumpTimer = new Stopwatch();
    private Position startPosition;

    public HypixelLongJump() {
        super("Hypixel", "LongJump");
    }

    @Override
    public void onEnable() {
        eventBus.register(this);
        if (mc.player != null)
            speed = getBaseSpeed();

        state = 1;
        distance = 0;

    }
    @Override
    public void onDisable() {
        eventBus.unregister(this);
        Timer.timerSpeed = 1.0F;
        speed = getBaseSpeed();
        state = 0;
    }

    @EventHandler
    private void updateMotion(MotionEvent event) {

        if(mc.player.moveStrafing <= 0 && mc.player.moveForward <= 0)
            state = 1;

        // Push down slightly when the fractional height is 0.943
        if(MathUtils.round(mc.player.posY - (int)mc.player.posY, 3) == MathUtils.round(0.943,3)) {
            mc.player.motionY -= 0.03;
            event.y -= 0.03;
        }

        if(state == 1 && (mc.player.moveForward != 0 || mc.player.moveStrafing != 0) && mc.player.onGround){
            state = 2;
            startPosition = new Position(mc.player.getPosition());
            speed = 2.0 * getBaseSpeed() - 0.01;

        } else if(state == 2) {
            state = 3;
            // Jump
            mc.player.motionY = 0.424;
            event.y = 0.424;

            speed *= 2.149802;

        } else if(state == 3) {

            // Slow down a little after jumping
            state = 4;
            double difference = 0.66 * (distance - getBaseSpeed());
            speed = distance - difference;

        } else {

            // Reset once the player is about to collide vertically, is on the ground or in water
            List collidingList = mc.world.getCollidingBoundingBoxes(mc.player, mc.player.boundingBox.offset(0.0D, mc.player.motionY, 0.0D));
            if (collidingList.size() > 0 || mc.player.onGround || mc.player.isInWater()) {
                state = 1;
                Client.INSTANCE.getModules().getModule(LongJump.class).toggle();
                return;
            }

            speed = distance - (distance / 159);

            // Stop horizontal movement once far enough from the start position
            if (startPosition != null && startPosition.distanceTo(new Position(mc.player.getPosition())) > 7) {
                event.x = 0;
                event.z = 0;
                return;
            }
        }

        speed = Math.max(speed, getBaseSpeed());

        MovementInput input = mc.player.movementInput;
        float f = input.moveForward;
        float strafe = input.moveStrafe;
        float yaw = mc.player.rotationYaw;

        if (f == 0 && strafe == 0) {
            event.x = 0;
            event.z = 0;
        } else if (f != 0) {
            if (strafe >= 1) {
                yaw += (f > 0 ? -45 : 45);
                strafe = 0;
            } else if (strafe <= -1) {
                yaw += (f > 0 ? 45 : -45);
                strafe = 0;
            }

            if (f > 0)
                f = 1;
            else if (f < 0)
                f = -1;
        }

        double cos = Math.cos(Math.toRadians(yaw + 90.0F));
        double sin = Math.sin(Math.toRadians(yaw + 90.0F));
        event.x = f * speed * cos + strafe * speed * sin;
        event.z = f * speed * sin - strafe * speed * cos;
    }

    @EventHandler
    public void updateDistance(UpdateEvent event) {
        double difX = mc.player.lastTickPosX - mc.player.posX;
        double difZ = mc.player.lastTickPosZ - mc.player.posZ;
        distance = Math.sqrt(difX * difX + difZ * difZ);
    }

    @EventHandler
    public void checkTimeout(TickEvent event) {
        if (mc.player.onGround)
            jumpTimer.reset();

        if (jumpTimer.hasElapsed(500)) {
            mc.player.motionY = -1;
            jumpTimer.reset();
        }
    }

    private double getBaseSpeed() {
        return 0.2873;
    }


}
