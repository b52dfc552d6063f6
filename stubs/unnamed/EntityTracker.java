// Stand-in for the game's entity tracker: which players see which entities, and sending to those players.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntityTracker {
    private final World world;
    private final Map<EntityPlayerMP, Set<Entity>> seen = new HashMap<>();

    public EntityTracker(World world) {
        this.world = world;
    }

    public Set<Entity> getTracked(EntityPlayerMP player) {
        return seen.computeIfAbsent(player, p -> new HashSet<>());
    }

    private boolean canSee(EntityPlayerMP player, Entity e) {
        return e != player && e.getDistanceSqToEntity(player) < 64.0D * 64.0D && (!(e instanceof Player) || ((Player) e).isSpectatedByPlayer(player));
    }

    /** Starts tracking what is in range and visible; what left is removed from the player's client. */
    public void updatePlayerTracking(EntityPlayerMP player) {
        Set<Entity> tracked = getTracked(player);
        for (Entity e : new ArrayList<>(tracked)) {
            if (!world.loadedEntityList.contains(e) || !canSee(player, e)) {
                tracked.remove(e);
                player.removeEntity(e);
            }
        }
        for (Entity e : world.loadedEntityList) if (canSee(player, e)) tracked.add(e);
    }

    /** The chunk reached the player: the entities in it become tracked. */
    public void filterChunkLoadQueue(EntityPlayerMP player, Chunk chunk) {
        for (Entity e : world.loadedEntityList) {
            if (MathHelper.floor(e.posX) >> 4 == chunk.xPosition && MathHelper.floor(e.posZ) >> 4 == chunk.zPosition && canSee(player, e)) getTracked(player).add(e);
        }
    }

    /** To every player tracking the entity. */
    public void sendToAllTracking(Entity entity, Object packet) {
        for (Player p : world.playerEntities) {
            if (p instanceof EntityPlayerMP && getTracked((EntityPlayerMP) p).contains(entity)) ((EntityPlayerMP) p).netHandler.sendPacket(packet);
        }
    }

    /** To every player tracking the entity, and to the entity itself when it is a player. */
    public void sendToAllNearExcept(Entity entity, Object packet) {
        sendToAllTracking(entity, packet);
        if (entity instanceof EntityPlayerMP) ((EntityPlayerMP) entity).netHandler.sendPacket(packet);
    }
}
