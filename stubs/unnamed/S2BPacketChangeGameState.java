// Stand-in for the game's game state packet.
package unnamed;

public record S2BPacketChangeGameState(int state, float value) {
}
