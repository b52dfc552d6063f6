// Stand-in for the game's health packet.
package unnamed;

public record S06PacketUpdateHealth(float health, int foodLevel, float saturationLevel) {
}
