package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GameAccess {
    public static Minecraft getMinecraft() {
        return Minecraft.mc;
    }

    public static EntityPlayerSP getPlayer() {
        return getMinecraft().player;
    }

    public static WorldClient getWorld() {
        return getMinecraft().world;
    }

    public static PlayerControllerMP getPlayerController() {
        return getMinecraft().playerController;
    }

    public static List getEntitiesExceptPlayer() {
        List loadedEntities = new ArrayList<>(getWorld().loadedEntityList);
        loadedEntities.remove(getPlayer());
        return loadedEntities;
    }

    public static Timer getTimer() {
        return getMinecraft().timer;
    }

    public static MovementInput getMovementInput() {
        return getPlayer().movementInput;
    }

    //Entity

    public static double getPosX() {
        return getPlayer().posX;
    }

    public static void setPosX(double mX) {
        getPlayer().posX = mX;
    }

    public static double getPosY() {
        return getPlayer().posY;
    }

    public static void setPosY(double mY) {
        getPlayer().posY = mY;
    }

    public static double getPosZ() {
        return getPlayer().posZ;
    }

    public static void setPosZ(double mZ) {
        getPlayer().posZ = mZ;
    }

    public static float getYaw() {
        return getPlayer().rotationYaw;
    }

    public static void setYaw(float rotationYaw) {
        getPlayer().rotationYaw = rotationYaw;
    }

    public static float getPitch() {
        return getPlayer().rotationPitch;
    }

    public static void setPitch(float rotationPitch) {
        getPlayer().rotationPitch = rotationPitch;
    }

    public static void setMotion(MotionEvent mEvent, double motion) {
        double forward = getMovementInput().moveForward;
        double strafe = getMovementInput().moveStrafe;
        float yaw = getYaw();
        if (forward == 0.0D && strafe == 0.0D) {
            mEvent.setX(0.0D);
            mEvent.setZ(0.0D);
        } else {
            if (forward != 0.0D) {
                if (strafe > 0.0D) {
                    yaw += ((forward > 0.0D) ? -45 : 45);
                } else if (strafe < 0.0D) {
                    yaw += ((forward > 0.0D) ? 45 : -45);
                }
                strafe = 0.0D;
                if (forward > 0.0D) {
                    forward = 1.0D;
                } else if (forward < 0.0D) {
                    forward = -1.0D;
                }
            }
            mEvent.setX(forward * motion * Math.cos(Math.toRadians((yaw + 90.0F))) + strafe * motion * Math.sin(Math.toRadians((yaw + 90.0F))));
            mEvent.setZ(forward * motion * Math.sin(Math.toRadians((yaw + 90.0F))) - strafe * motion * Math.cos(Math.toRadians((yaw + 90.0F))));
        }
    }
}
