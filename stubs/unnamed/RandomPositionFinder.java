// Stand-in for the game's random target finder: a random standing spot within xz blocks
// sideways and y up or down, inside the mob's home area, of the best path weight of 10 tries.
package unnamed;

import java.util.Random;

public class RandomPositionFinder {
    public static PathNode findPosition(TaskOwner mob, int xz, int y) {
        return find(mob, xz, y, null);
    }

    /** A spot on the side of the mob away from the given point. */
    public static PathNode findTargetBlock(TaskOwner mob, int xz, int y, PathNode awayFrom) {
        return find(mob, xz, y, awayFrom);
    }

    private static PathNode find(TaskOwner mob, int xz, int y, PathNode awayFrom) {
        Random random = mob.getRandom();
        PathNode best = null;
        float bestWeight = -99999.0F;
        for (int i = 0; i < 10; i++) {
            int dx = random.nextInt(2 * xz + 1) - xz, dy = random.nextInt(2 * y + 1) - y, dz = random.nextInt(2 * xz + 1) - xz;
            if (awayFrom != null && dx * (mob.posX - awayFrom.x) + dz * (mob.posZ - awayFrom.z) < 0.0D) continue;
            BlockPos pos = new BlockPos(mob.posX + dx, mob.posY + dy, mob.posZ + dz);
            if (!mob.isInArea(pos) || mob.world.getBlockState(pos).getBlock().getMaterial().blocksMovement()
                    || !mob.world.getBlockState(pos.down()).getBlock().getMaterial().blocksMovement()) continue;
            float weight = mob.getBlockPathWeight(pos);
            if (weight > bestWeight) {
                bestWeight = weight;
                best = new PathNode(pos.getX(), pos.getY(), pos.getZ());
            }
        }
        return best;
    }
}
