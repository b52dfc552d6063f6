// Stand-in for the game's chat packet from the client to the server.
package unnamed;

public class ChatPacket implements Packet {
    private String message;

    public ChatPacket(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
    public void read(PacketBuffer buf) { message = buf.readString(100); }
    public void write(PacketBuffer buf) { buf.writeString(message); }

    /** Handled by the server, which the stand-in game does not have. */
    public void handlePacket(Visitor handler) {
    }
}
