// Stand-in for the game's client connection. Each packet sent or received passes the client's
// PacketEvent; a cancelled one is dropped. There is no server: sent packets are kept, chat is echoed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NetHandlerPlayClient implements Visitor {
    /** The packets that went out to the server. */
    public final List<Packet> sentPackets = new ArrayList<>();

    public void sendPacket(Packet packet) {
        PacketEvent event = new PacketEvent(packet);
        Client.eventBus.post(event);
        if (event.isCancelled()) return;
        sentPackets.add(packet);
        if (packet instanceof ChatPacket) {
            receive(new ChatPacket("<" + Minecraft.mc.player.getName() + "> " + ((ChatPacket) packet).getMessage()));
        }
    }

    /** A packet from the server. */
    public void receive(Packet packet) {
        PacketEvent event = new PacketEvent(packet);
        Client.eventBus.post(event);
        if (!event.isCancelled()) packet.handlePacket(this);
    }

    public void handleChat(ChatPacket packet) {
        Minecraft.mc.chatGui.printChatMessage(packet.getMessage());
    }

    public void handleEntityVelocity(VelocityPacket packet) {
        Entity entity = Minecraft.mc.world.getEntityByID(packet.getEntityId());
        if (entity == null) return;
        entity.motionX = packet.motionX / 8000.0D;
        entity.motionY = packet.motionY / 8000.0D;
        entity.motionZ = packet.motionZ / 8000.0D;
    }
}
