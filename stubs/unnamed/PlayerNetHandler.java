// Stand-in for the game's server-side connection of one player: records every packet sent to it.
package unnamed;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;

public class PlayerNetHandler {
    public final EntityPlayerMP player;
    public final NetworkManager netManager;
    public final List<Object> sentPackets = new ArrayList<>();

    public PlayerNetHandler(EntityPlayerMP player, SocketAddress address) {
        this.player = player;
        this.netManager = new NetworkManager(address);
    }

    public void sendPacket(Object packet) {
        sentPackets.add(packet);
    }

    /** Moves the player and tells its client where it now is. */
    public void setPlayerLocation(double x, double y, double z, float yaw, float pitch) {
        player.setPositionAndRotation(x, y, z, yaw, pitch);
        sendPacket(new S08PacketPlayerPosLook(x, y, z, yaw, pitch));
    }

    /** The connection's tick: the player's own update. */
    public void update() {
        player.onUpdateEntity();
    }

    public record NetworkManager(SocketAddress getRemoteAddress) {
    }
}
