// Stand-in for the game's sign editor packet.
package unnamed;

public record S36PacketSignEditorOpen(BlockPos pos) {
}
