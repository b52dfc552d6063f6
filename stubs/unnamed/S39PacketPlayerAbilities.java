// Stand-in for the game's abilities packet.
package unnamed;

public record S39PacketPlayerAbilities(boolean flying, boolean allowFlying, boolean creative, boolean disableDamage) {
    public S39PacketPlayerAbilities(PlayerCapabilities c) {
        this(c.isFlying, c.allowFlying, c.isCreativeMode, c.disableDamage);
    }
}
