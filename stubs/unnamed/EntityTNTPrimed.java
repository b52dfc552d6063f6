// Stand-in for the game's primed TNT: a lit block entity and who lit it.
package unnamed;

public class EntityTNTPrimed extends Entity {
    public final EntityLivingBase igniter;

    public EntityTNTPrimed(World world, double x, double y, double z, EntityLivingBase igniter) {
        super(world);
        this.igniter = igniter;
        setSize(0.98F, 0.98F);
        setPosition(x, y, z);
    }
}
