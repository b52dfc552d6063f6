// Stand-in for the game's window property packet.
package unnamed;

public record S31PacketWindowProperty(int windowId, int property, int value) {
}
