// Stand-in for the game's game modes and the abilities each gives.
package unnamed;

public enum GameType {
    /**
     * There is no NOT_SET mode here, which the game has with id -1.
     */
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public int getID() { return ordinal(); }

    public static GameType getByID(int id) {
        return id >= 0 && id < values().length ? values()[id] : SURVIVAL;
    }

    public void configurePlayerCapabilities(PlayerCapabilities c) {
        c.allowFlying = c.disableDamage = this == CREATIVE || this == SPECTATOR;
        c.isFlying = this == SPECTATOR || (this == CREATIVE && c.isFlying);
        c.isCreativeMode = this == CREATIVE;
        c.allowEdit = this == SURVIVAL || this == CREATIVE;
    }
}
