// Stand-in for the game's remove-effect packet.
package unnamed;

public record S1EPacketRemoveEntityEffect(int entityId, PotionEffect effect) {
}
