// Stand-in for the game's chat packet.
package unnamed;

public record S02PacketChat(IChatComponent message, byte type) {
    public S02PacketChat(IChatComponent message) {
        this(message, (byte) 1);
    }
}
