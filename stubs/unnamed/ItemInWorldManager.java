// Stand-in for the game's per-player interaction manager: the game mode and the block-breaking clock.
package unnamed;

public class ItemInWorldManager {
    /** The player it serves. */
    public EntityPlayerMP player;
    private GameType gameType = GameType.SURVIVAL;
    public int ticks;

    public void setGameType(GameType type) {
        this.gameType = type;
        type.configurePlayerCapabilities(player.capabilities);
    }

    public GameType getGameType() { return gameType; }
    public boolean isCreative() { return gameType == GameType.CREATIVE; }
    public void updateBlockRemoving() { ++ticks; }
}
