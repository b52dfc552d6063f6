// Stand-in for the game's close-window packet.
package unnamed;

public record S2EPacketCloseWindow(int windowId) {
}
