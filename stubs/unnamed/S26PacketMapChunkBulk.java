// Stand-in for the game's bulk chunk packet.
package unnamed;

import java.util.List;

public record S26PacketMapChunkBulk(List<Chunk> chunks) {
}
