// Stand-in for the game's player action packet (sneak, sprint, ... by number).
package unnamed;

public class ActionPacket implements Packet {
    private int entityId, action;

    public void read(PacketBuffer buf) { entityId = buf.readVarInt(); action = buf.readVarInt(); }
    public void write(PacketBuffer buf) { buf.writeVarInt(entityId); buf.writeVarInt(action); }
    /** Handled by the server, which the stand-in game does not have. */
    public void handlePacket(Visitor handler) { }
}
