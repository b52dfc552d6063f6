// Stand-in for the game's horse.
package unnamed;

public class EntityHorse extends EntityLivingBase {
    public EntityHorse(World world) {
        super(world);
    }
}
