// Stand-in for the game's pig zombie.
package unnamed;

public class EntityPigZombie extends TaskOwner {
    public EntityPigZombie(World world) {
        super(world);
    }
}
