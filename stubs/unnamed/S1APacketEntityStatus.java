// Stand-in for the game's entity status packet.
package unnamed;

public record S1APacketEntityStatus(Entity entity, byte status) {
}
