// Stand-in for the game's event listener: its target, tick, packets, order and flags.
package unnamed;

public interface EventListener {
    PacketEvent getTarget();

    void tick();

    void onPacket(Packet packet);

    int getOrder();

    void setFlags(boolean receives, boolean persistent);

    void reset();
}
