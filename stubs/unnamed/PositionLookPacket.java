// Stand-in for the game's movement packet with both position and look.
package unnamed;

public class PositionLookPacket extends MovePacket {
    public PositionLookPacket(double x, double y, double z, float yaw, float pitch, boolean onGround) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
        this.moving = this.rotating = true;
    }
}
