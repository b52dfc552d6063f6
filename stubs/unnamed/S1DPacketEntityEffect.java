// Stand-in for the game's potion effect packet.
package unnamed;

public record S1DPacketEntityEffect(int entityId, PotionEffect effect) {
}
