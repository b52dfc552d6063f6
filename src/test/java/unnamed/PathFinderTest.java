package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PathFinderTest {
    static void wall(World w, int x, int z1, int z2) {
        for (int y = 64; y < 67; y++) for (int z = z1; z <= z2; z++) w.setBlockState(new BlockPos(x, y, z), Blocks.stone.getDefaultState());
    }

    @Test
    void pathGoesAroundAWallOrToTheNearestPointOrIsNull() {
        World w = Worlds.flat();
        wall(w, 4, -5, 5);
        w.setWorldTime(18000);
        SpawnedCreature pig = Worlds.spawn(w, new SpawnedCreature(w), 0.5, 0.5);
        PathFinder finder = new PathFinder(new NodeProcessor());
        PathEntity path = finder.findPathToPos(w, pig, new BlockPos(8, 64, 0), 32);
        assertTrue(path.isDestination(new PathNode(8, 64, 0)));
        assertTrue(path.getLength() > 15, "around the wall, not through it");
        pig.getNavigator().setPath(path, 1.0);
        for (int i = 0; i < 400 && !pig.getNavigator().noPath(); i++) Worlds.tick(w, 1);
        assertEquals(new BlockPos(8, 64, 0), new BlockPos(pig));

        wall(w, 12, -1, 1);
        wall(w, 14, -1, 1);
        wall(w, 13, -1, -1);
        wall(w, 13, 1, 1);
        PathEntity partial = finder.findPathToPos(w, pig, new BlockPos(13, 64, 0), 32);
        assertFalse(partial.isDestination(new PathNode(13, 64, 0)));
        assertEquals(2.0, partial.getFinalPathPoint().distanceTo(new PathNode(13, 64, 0)), 1e-6, "nearest reachable point");
        pig.setPosition(11.5, 64, 0.5);
        assertNull(finder.findPathToPos(w, pig, new BlockPos(13, 64, 0), 32), "already as near as it gets");

        SlimeEntity boxed = Worlds.spawn(w, new SlimeEntity(w), 13.5, 0.5);
        assertNull(finder.findPathToPos(w, boxed, new BlockPos(0, 64, 0), 32));
    }
}
