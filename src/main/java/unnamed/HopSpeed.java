package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HopSpeed
        extends ModuleMode {
    public HopSpeed() {
        super("Hop", "Speed");
    }

    private int level = 1;
    public static double hopSpeed = 0;
    private double distance;
    private double[] values = {0.08, 0.09316090325960147, 1.35, 2.149, 0.66};

    @Override
    public void onEnable() {
        eventBus.register(this);
        level = 1;
        hopSpeed = 0;
        distance = 0;
    }

    @Override
    public void onDisable() {
        eventBus.unregister(this);
    }

    public static double round(double value, int places) {
        if (places < 0)
            throw new IllegalArgumentException();

        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    @EventHandler
    public void onMotion(MotionEvent event) {
        if (mc.player.isInLiquid()) return;
        if (mc.player.onGround) {
            level = 2;
        }
        // Pull the player down when the fractional height hits 0.138
        if (HopSpeed.round((mc.player.posY - (int) mc.player.posY), 3) == HopSpeed.round(0.138, 3)) {
            mc.player.motionY -= values[0];
            event.y -= values[1];
            mc.player.posY -= values[1];
        }

        if (level == 1 && (mc.player.motionX != 0 || mc.player.motionZ != 0)) {
            level = 2;
            hopSpeed = values[2] * baseSpeed() - 0.01;
        } else if (level == 2) {
            level = 3;
            if (mc.player.motionX != 0 || mc.player.motionZ != 0) {
                mc.player.motionY = 0.4;
                event.y = 0.4;
                hopSpeed *= values[3];
            }
        } else if (level == 3) {
            level = 4;
            double difference = values[4] * (distance - baseSpeed());
            hopSpeed = distance - difference;
        } else {
            if (mc.player.onGround && ((mc.world.getCollidingBoundingBoxes(mc.player, mc.player.boundingBox.offset(0.0, mc.player.motionY, 0.0)).size() > 0) || mc.player.isCollidedHorizontally)) {
                level = 1;
            }
            hopSpeed = distance - distance / 159;
        }
        hopSpeed = Math.max(hopSpeed, baseSpeed());
        MovementInput input = mc.player.movementInput;
        float forward = input.moveForward, strafe = input.moveStrafe, yaw = mc.player.rotationYaw;
        if (forward == 0 && strafe == 0) {
            event.x = 0D;
            event.z = 0D;
        } else if (forward != 0) {
            if (strafe > 0) {
                yaw += (forward > 0 ? -45 : 45);
                strafe = 0;
            } else if (strafe < 0) {
                yaw += (forward > 0 ? 45 : -45);
                strafe = 0;
            }
            if (forward > 0) {
                forward = 1;
            } else if (forward < 0) {
                forward = -1;
            }
        }
        double mx = Math.cos(Math.toRadians(yaw + 90.0f));
        double mz = Math.sin(Math.toRadians(yaw + 90.0f));

        event.x = forward * hopSpeed * mx + strafe * hopSpeed * mz;
        event.z = forward * hopSpeed * mz - strafe * hopSpeed * mx;

        mc.player.jumpMovementFactor = 0.6F;
        if (forward == 0 && strafe == 0) {
            event.x = 0D;
            event.z = 0D;
        }
    }

    @EventHandler
    public void onPostMotion(EventMotionUpdate event) {
        double xDif = mc.player.posX - mc.player.lastTickPosX, zDif = mc.player.posZ - mc.player.lastTickPosZ;
        distance = Math.sqrt(xDif * xDif + zDif * zDif);
    }

    private double baseSpeed() {
        double speed = 0.2873;
        if (mc.player.isPotionActive(Potion.moveSpeed)) {
            final int amplifier = mc.player.getActivePotionEffect(Potion.moveSpeed).getAmplifier();
            speed *= 1.0 + 0.2 * (amplifier + 1);
        }
        return speed;
    }
}
