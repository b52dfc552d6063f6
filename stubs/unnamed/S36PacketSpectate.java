// Stand-in for the game's camera (spectate) packet.
package unnamed;

public record S36PacketSpectate(Entity entity) {
}
