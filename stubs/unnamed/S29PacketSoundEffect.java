// Stand-in for the game's sound packet.
package unnamed;

public record S29PacketSoundEffect(String sound, double x, double y, double z, float volume, float pitch) {
}
