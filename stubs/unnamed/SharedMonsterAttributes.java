// Stand-in for the game's shared entity attributes.
package unnamed;

public class SharedMonsterAttributes {
    public static final Attribute attackDamageAttribute = new Attribute("generic.attackDamage", 2.0D);
    public static final Attribute maxHealth = new Attribute("generic.maxHealth", 20.0D);
    public static final Attribute followRange = new Attribute("generic.followRange", 16.0D);
    public static final Attribute movementSpeed = new Attribute("generic.movementSpeed", 0.7D);
}
