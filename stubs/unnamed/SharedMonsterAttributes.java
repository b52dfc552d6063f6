// Stand-in for the game's shared entity attributes.
package unnamed;

public class SharedMonsterAttributes {
    public static final Attribute attackDamageAttribute = new Attribute("generic.attackDamage");
}
