// Stand-in for the game's chat packet from the server to the client.
package unnamed;

public class ServerChatPacket implements Packet {
    private String message;

    public ServerChatPacket(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
    public void read(PacketBuffer buf) { message = buf.readString(32767); }
    public void write(PacketBuffer buf) { buf.writeString(message); }

    public void handlePacket(Visitor handler) {
        ((NetHandlerPlayClient) handler).handleChat(this);
    }
}
