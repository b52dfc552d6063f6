// Stand-in for the game's walking node processor: the path points a walking entity can reach
// from a point (4 sides, one block up, at most 3 down), one instance per block.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class NodeProcessor {
    private static final Direction[] SIDES = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
    private final Map<BlockPos, PathNode> nodes = new HashMap<>();
    private BlockAccess world;
    private int height;
    public boolean avoidsWater;

    public void initProcessor(BlockAccess world, Entity entity) {
        this.world = world;
        this.height = (int) Math.ceil(entity.height);
        nodes.clear();
    }

    public void postProcess() {
        world = null;
    }

    public PathNode getStart(Entity entity) {
        return getPoint(entity, entity.posX, entity.getBoundingBox().minY + 0.5D, entity.posZ);
    }

    public PathNode getPoint(Entity entity, double x, double y, double z) {
        return point(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
    }

    private PathNode point(int x, int y, int z) {
        return nodes.computeIfAbsent(new BlockPos(x, y, z), p -> new PathNode(x, y, z));
    }

    public int getNeighbors(PathNode[] out, Entity entity, PathNode current, PathNode target, float maxDst) {
        int n = 0;
        for (Direction d : SIDES) {
            PathNode p = walkTo((int) current.x + d.getXOffset(), (int) current.y, (int) current.z + d.getZOffset());
            if (p != null && !p.closed && p.distanceTo(target) < maxDst) out[n++] = p;
        }
        return n;
    }

    /** The standing point in this column: the same height, one step up, or a drop of up to 3. */
    private PathNode walkTo(int x, int y, int z) {
        if (!clear(x, y, z)) {
            if (!clear(x, y + 1, z)) return null;
            y++;
        }
        for (int drop = 0; drop <= 3; drop++, y--) {
            if (!clear(x, y, z)) return null;
            if (world.getBlockState(new BlockPos(x, y - 1, z)).getBlock().getMaterial().blocksMovement()) return point(x, y, z);
        }
        return null;
    }

    private boolean clear(int x, int y, int z) {
        for (int i = 0; i < height; i++) {
            Material m = world.getBlockState(new BlockPos(x, y + i, z)).getBlock().getMaterial();
            if (m.blocksMovement() || m == Material.lava || avoidsWater && m == Material.water) return false;
        }
        return true;
    }
}
