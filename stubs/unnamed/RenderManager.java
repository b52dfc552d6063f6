// Stand-in for the game's render manager: the camera position and the viewer's angles in the frame.
package unnamed;

public class RenderManager {
    public static double renderPosX, renderPosY, renderPosZ;
    public float playerViewX, playerViewY;

    /** Puts the camera at the viewer, between its last two ticks. */
    public void setRenderPosition(Entity viewer, float partialTicks) {
        renderPosX = viewer.lastTickPosX + (viewer.posX - viewer.lastTickPosX) * partialTicks;
        renderPosY = viewer.lastTickPosY + (viewer.posY - viewer.lastTickPosY) * partialTicks;
        renderPosZ = viewer.lastTickPosZ + (viewer.posZ - viewer.lastTickPosZ) * partialTicks;
        playerViewX = viewer.rotationPitch;
        playerViewY = viewer.rotationYaw;
    }
}
