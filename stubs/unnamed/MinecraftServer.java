// Stand-in for the game's server: its worlds by dimension, the player list, the settings and the tick.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MinecraftServer {
    private static MinecraftServer server;
    public final Map<Integer, WorldServer> worlds = new HashMap<>();
    public PlayerList playerList;
    public GameType gameType = GameType.SURVIVAL;
    public boolean forceGamemode, dedicated, pvp = true;
    public int spawnProtectionSize = 16, opPermissionLevel = 4;

    public MinecraftServer() {
        server = this;
        for (int dimension = -1; dimension <= 1; dimension++) worlds.put(dimension, new WorldServer(dimension));
    }

    public static MinecraftServer getServer() { return server; }
    public static long getSystemTimeMillis() { return System.currentTimeMillis(); }
    public PlayerList getConfigurationManager() { return playerList; }
    public WorldServer getEntityWorld(int dimension) { return worlds.get(dimension); }
    public int getSpawnProtectionSize() { return spawnProtectionSize; }
    public boolean getForceGamemode() { return forceGamemode; }
    public GameType getGameType() { return gameType; }
    public boolean isDedicatedServer() { return dedicated; }
    public boolean isPVPEnabled() { return pvp; }
    public int getOpPermissionLevel() { return opPermissionLevel; }

    /** One server tick: every world ticks its village siege and its entities, then each connection ticks its player. */
    public void tick() {
        for (WorldServer world : worlds.values()) {
            world.villageSiege.tick();
            world.updateEntities();
        }
        for (EntityPlayerMP player : new ArrayList<>(playerList.playerEntityList)) player.netHandler.update();
    }
}
