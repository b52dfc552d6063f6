// Stand-in for the game's movement packet with the position only.
package unnamed;

public class PositionPacket extends MovePacket {
    public PositionPacket(double x, double y, double z, boolean onGround) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.onGround = onGround;
        this.moving = true;
    }
}
