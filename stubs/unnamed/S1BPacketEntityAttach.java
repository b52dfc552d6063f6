// Stand-in for the game's entity attach packet.
package unnamed;

public record S1BPacketEntityAttach(int leash, Entity entity, Entity vehicle) {
}
