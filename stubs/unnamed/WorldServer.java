// Stand-in for the game's server world: spawn point, world info and border, tile entities, the tracker, the village siege.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WorldServer extends World {
    public BlockPos spawnPoint = new BlockPos(0, 4, 0);
    public final WorldInfo worldInfo = new WorldInfo();
    public final WorldBorder worldBorder = new WorldBorder();
    public final List<TileEntity> tileEntities = new ArrayList<>();
    private final EntityTracker tracker = new EntityTracker(this);
    /** The night siege of the villages, ticked by the server. */
    public final MobBreedingTask villageSiege = new MobBreedingTask(this);

    public WorldServer(int dimension) {
        this.provider = new WorldProvider(dimension, dimension != 0);
    }

    public BlockPos getSpawnPoint() { return spawnPoint; }
    public WorldInfo getWorldInfo() { return worldInfo; }
    public WorldBorder getWorldBorder() { return worldBorder; }
    public EntityTracker getPlayerManager() { return tracker; }

    /** The End's arrival platform; other dimensions have none. */
    public BlockPos getSpawnCoordinate() {
        return provider.getDimensionId() == 1 ? new BlockPos(100, 50, 0) : null;
    }

    /** The position just above the highest block that blocks movement or is liquid. */
    public BlockPos getTopSolidOrLiquidBlock(BlockPos pos) {
        BlockPos top = new BlockPos(pos.getX(), 256, pos.getZ());
        while (top.getY() > 0) {
            Material m = getBlockState(top.down()).getBlock().getMaterial();
            if (m.blocksMovement() || m.isLiquid()) break;
            top = top.down();
        }
        return top;
    }

    public List<TileEntity> getTileEntitiesIn(int x1, int y1, int z1, int x2, int y2, int z2) {
        List<TileEntity> out = new ArrayList<>();
        for (TileEntity t : tileEntities) {
            BlockPos p = t.getPos();
            if (p.getX() >= x1 && p.getY() >= y1 && p.getZ() >= z1 && p.getX() < x2 && p.getY() < y2 && p.getZ() < z2) out.add(t);
        }
        return out;
    }
}
