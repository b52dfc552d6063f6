// Stand-in for the game's use-bed packet.
package unnamed;

public record S0APacketUseBed(Player player, BlockPos bedPos) {
}
