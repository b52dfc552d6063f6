// Stand-in for the game's player abilities.
package unnamed;

public class PlayerCapabilities {
    public boolean disableDamage, isFlying, allowFlying, isCreativeMode, allowEdit = true;
    public float flySpeed = 0.05F, walkSpeed = 0.1F;
}
