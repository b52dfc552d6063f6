// Stand-in for the game's custom payload packet.
package unnamed;

public record S3FPacketCustomPayload(String channel, PacketBuffer data) {
}
