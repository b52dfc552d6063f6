// Stand-in for the game's saved world settings.
package unnamed;

public class WorldInfo {
    public GameType gameType = GameType.SURVIVAL;

    public GameType getGameType() { return gameType; }
}
