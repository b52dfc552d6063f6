// Stand-in for the game's held item change packet (client to server): the hotbar slot now held.
package unnamed;

public class PacketSlot implements Packet {
    public int slotId;

    public PacketSlot(int slotId) {
        this.slotId = slotId;
    }

    public void read(PacketBuffer buf) { slotId = buf.readShort(); }
    public void write(PacketBuffer buf) { buf.writeShort(slotId); }

    /** Handled by the server, which the stand-in game does not have. */
    public void handlePacket(Visitor handler) {
    }
}
