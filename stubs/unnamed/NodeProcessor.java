// Stand-in for the game's walking node processor: reachable neighbour points, one per block.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * initProcessor caches the world and the entity's height; getNeighbors tests the four sides,
 * stepping up one block or down up to three, onto solid ground clear for that height.
 */
public class NodeProcessor {
    private final Map<BlockPos, PathNode> nodes = new HashMap<>();
    private BlockAccess world;
    private int height;
    public boolean avoidsWater;

    public void initProcessor(BlockAccess world, Entity entity) {
        this.world = world;
        this.height = (int) Math.ceil(entity.height);
        nodes.clear();
    }

    public void postProcess() { world = null; }
    public PathNode getStart(Entity e) { return getPoint(e, e.posX, e.getBoundingBox().minY + 0.5D, e.posZ); }

    public PathNode getPoint(Entity entity, double x, double y, double z) {
        BlockPos p = new BlockPos(x, y, z);
        return nodes.computeIfAbsent(p, k -> new PathNode(p.getX(), p.getY(), p.getZ()));
    }

    public int getNeighbors(PathNode[] out, Entity entity, PathNode current, PathNode target, float maxDst) {
        int n = 0;
        for (Direction d : new Direction[] {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}) {
            int x = (int) current.x + d.getXOffset(), y = (int) current.y, z = (int) current.z + d.getZOffset();
            if (!clear(x, y, z)) y++;
            while (clear(x, y, z) && clear(x, y - 1, z) && current.y - y < 3) y--;
            PathNode p = clear(x, y, z) && solid(x, y - 1, z) ? getPoint(entity, x, y, z) : null;
            if (p != null && !p.closed && p.distanceTo(target) < maxDst) out[n++] = p;
        }
        return n;
    }

    private boolean solid(int x, int y, int z) {
        return world.getBlockState(new BlockPos(x, y, z)).getBlock().getMaterial().blocksMovement();
    }

    private boolean clear(int x, int y, int z) {
        for (int i = 0; i < height; i++) {
            Material m = world.getBlockState(new BlockPos(x, y + i, z)).getBlock().getMaterial();
            if (m.blocksMovement() || m == Material.lava || avoidsWater && m == Material.water) return false;
        }
        return true;
    }
}
