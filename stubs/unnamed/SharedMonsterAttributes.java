// Stand-in for the game's common mob attributes.
package unnamed;

public class SharedMonsterAttributes {
    public static final IAttribute maxHealth = new IAttribute("generic.maxHealth", 20.0D);
    public static final IAttribute followRange = new IAttribute("generic.followRange", 16.0D);
    public static final IAttribute movementSpeed = new IAttribute("generic.movementSpeed", 0.7D);
    public static final IAttribute attackDamage = new IAttribute("generic.attackDamage", 2.0D);
}
