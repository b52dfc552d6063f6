// Stand-in for the game's witch mob.
package unnamed;

public class Witch extends EntityLiving {
    public Witch(World world) {
        super(world);
    }
}
