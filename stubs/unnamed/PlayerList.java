// Stand-in for the game's player list: logins, the players online, ops, stats files, dimension moves, chat.
package unnamed;

import com.mojang.authlib.GameProfile;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PlayerList {
    private final MinecraftServer server;
    public final List<EntityPlayerMP> playerEntityList = new ArrayList<>();
    private final Map<UUID, PlayerManager> statsFiles = new HashMap<>();
    private final UserList ops = new UserList();
    private int maxPlayers = 20;

    public PlayerList(MinecraftServer server) {
        this.server = server;
        server.playerList = this;
    }

    public MinecraftServer getConfig() { return server; }
    public void setMaxPlayers(int max) { this.maxPlayers = max; }
    public NBTTagCompound getReservedPlayerData() { return null; }
    public UserList getOppedPlayers() { return ops; }
    public boolean isOperator(GameProfile profile) { return ops.getEntry(profile) != null; }

    /** Null when the login may go ahead, else the reason it is refused. */
    public String checkLoginAllowed(SocketAddress address, GameProfile profile) {
        return playerEntityList.size() >= maxPlayers ? "The server is full!" : null;
    }

    /** Connects a new player: gives it a connection, puts it in its world and the list, sends its inventory. */
    public void initializeConnectionToPlayer(EntityPlayerMP player, SocketAddress address) {
        player.netHandler = new PlayerNetHandler(player, address);
        player.world.spawnEntity(player);
        onPlayerLogin(player);
        player.inventoryContainer.addCraftingListener(player);
    }

    protected void onPlayerLogin(EntityPlayerMP player) {
        playerEntityList.add(player);
    }

    public EntityPlayerMP getPlayerByUsername(String name) {
        for (EntityPlayerMP p : playerEntityList) if (p.getName().equalsIgnoreCase(name)) return p;
        return null;
    }

    public PlayerManager getPlayerEntry(EntityPlayerMP player) {
        return statsFiles.computeIfAbsent(player.getUniqueID(), id -> new PlayerManager());
    }

    /** Keeps an entity that moved listed in its world. */
    public void transferEntityToWorld(Entity entity) {
        if (!entity.world.loadedEntityList.contains(entity)) entity.world.spawnEntity(entity);
    }

    public void transferPlayerToDimension(EntityPlayerMP player, int dimension) {
        player.world.removePlayerEntityDangerously(player);
        player.dimension = dimension;
        server.getEntityWorld(dimension).spawnEntity(player);
    }

    public void sendChatMsg(String message) {
        for (EntityPlayerMP p : playerEntityList) p.addChatComponentMessage(new ChatComponentText(message));
    }

    /** To the players on the player's team. */
    public void sendMessageToAllTeamMembers(Player player, String message) {
        for (EntityPlayerMP p : playerEntityList) {
            if (player.getTeam() != null && p.getTeam() == player.getTeam()) p.addChatComponentMessage(new ChatComponentText(message));
        }
    }

    /** To the players not on the player's team (everyone when it has none). */
    public void sendMessageToTeamOrEvryPlayer(Player player, String message) {
        for (EntityPlayerMP p : playerEntityList) {
            if (player.getTeam() == null || p.getTeam() != player.getTeam()) p.addChatComponentMessage(new ChatComponentText(message));
        }
    }
}
