// Stand-in for the game's chat packet (client to server, and server to client).
package unnamed;

public class ChatPacket implements Packet {
    private String message;

    public ChatPacket(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
    public void read(PacketBuffer buf) { message = buf.readString(32767); }
    public void write(PacketBuffer buf) { buf.writeString(message); }

    /** On the client: shows the line in chat. */
    public void handlePacket(Visitor handler) {
        ((NetHandlerPlayClient) handler).handleChat(this);
    }
}
