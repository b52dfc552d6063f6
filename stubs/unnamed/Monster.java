// Stand-in for the game's hostile mob.
package unnamed;

public abstract class Monster extends TaskOwner {
    public Monster(World world) {
        super(world);
    }
}
