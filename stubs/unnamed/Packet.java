// Stand-in for the game's packet interface: read, write and dispatch to a handler.
package unnamed;

public interface Packet {
    void read(PacketBuffer buf);

    void write(PacketBuffer buf);

    void handlePacket(Visitor handler);
}
