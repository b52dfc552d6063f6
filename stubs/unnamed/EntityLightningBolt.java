// Stand-in for the game's lightning bolt: on its first tick it strikes what is within 3 blocks.
package unnamed;

public class EntityLightningBolt extends Entity {
    public EntityLightningBolt(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (ticksExisted == 1) for (Entity e : world.getEntitiesInAABB(this, boundingBox.expand(3.0D, 3.0D, 3.0D))) e.onStruckByLightning(this);
        else setDead();
    }
}
