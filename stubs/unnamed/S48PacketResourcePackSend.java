// Stand-in for the game's resource pack packet.
package unnamed;

public record S48PacketResourcePackSend(String url, String hash) {
}
