// Stand-in for the game's player abilities.
package unnamed;

public class PlayerCapabilities {
    public boolean disableDamage, isFlying, allowFlying, isCreativeMode, allowEdit = true;
    public float walkSpeed = 0.1F;
}
