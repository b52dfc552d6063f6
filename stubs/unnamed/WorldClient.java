// Stand-in for the game's client-side world.
package unnamed;

public class WorldClient extends World {
    public WorldClient() {
        this.isRemote = true;
    }

    /** The client's CollisionEvent may change or drop (null) a block box the local player meets. */
    @Override
    protected Box blockCollisionBox(Entity entity, Box box) {
        if (!(entity instanceof EntityPlayerSP) || box == null) return box;
        CollisionEvent event = new CollisionEvent(box);
        Client.eventBus.post(event);
        return event.bounds;
    }
}
