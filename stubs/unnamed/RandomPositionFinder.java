// Stand-in for the game's random target finder: the best of 10 random standing spots nearby.
package unnamed;

public class RandomPositionFinder {
    public static PathNode findPosition(TaskOwner mob, int xz, int y) {
        return findTargetBlock(mob, xz, y, null);
    }

    public static PathNode findTargetBlock(TaskOwner mob, int xz, int y, PathNode away) {
        PathNode best = null;
        float bestWeight = -99999.0F;
        for (int i = 0; i < 10; i++) {
            int dx = mob.getRandom().nextInt(2 * xz + 1) - xz, dy = mob.getRandom().nextInt(2 * y + 1) - y, dz = mob.getRandom().nextInt(2 * xz + 1) - xz;
            BlockPos pos = new BlockPos(mob.posX + dx, mob.posY + dy, mob.posZ + dz);
            if (away != null && dx * (mob.posX - away.x) + dz * (mob.posZ - away.z) < 0.0D || !mob.isInArea(pos)
                    || mob.world.getBlockState(pos).getBlock().isFullCube() || !mob.world.getBlockState(pos.down()).getBlock().isFullCube()) continue;
            if (mob.getBlockPathWeight(pos) > bestWeight) {
                bestWeight = mob.getBlockPathWeight(pos);
                best = new PathNode(pos.getX(), pos.getY(), pos.getZ());
            }
        }
        return best;
    }
}
