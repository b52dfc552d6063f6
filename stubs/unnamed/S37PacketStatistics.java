// Stand-in for the game's statistics packet.
package unnamed;

import java.util.Map;

public record S37PacketStatistics(Map<StatBase, Integer> stats) {
}
