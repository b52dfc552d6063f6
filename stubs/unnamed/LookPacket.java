// Stand-in for the game's movement packet with the look only.
package unnamed;

public class LookPacket extends MovePacket {
    public LookPacket(float yaw, float pitch, boolean onGround) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
        this.rotating = true;
    }
}
