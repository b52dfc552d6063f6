// Stand-in for the game's animation packet.
package unnamed;

public record S0BPacketAnimation(Entity entity, int type) {
}
