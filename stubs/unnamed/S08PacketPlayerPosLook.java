// Stand-in for the game's position packet sent to the player.
package unnamed;

public record S08PacketPlayerPosLook(double x, double y, double z, float yaw, float pitch) {
}
