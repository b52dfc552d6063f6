package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MonsterGoalsTest {
    @Test
    void zombieTargetsTheNearestPlayerChasesAndHitsIt() {
        World w = Worlds.flat();
        w.setWorldTime(18000);
        SpawnedCreature zombie = Worlds.spawn(w, new SpawnedCreature(w), 0.5, 0.5);
        Player far = Worlds.player(w, -12.5, 0.5, null), near = Worlds.player(w, 8.5, 0.5, null);
        Worlds.player(w, 0.5, 20.5, null).capabilities.disableDamage = true;
        for (int i = 0; i < 100 && zombie.getAttackTarget() == null; i++) Worlds.tick(w, 1);
        assertSame(near, zombie.getAttackTarget());
        for (int i = 0; i < 200 && near.getHealth() == 20; i++) Worlds.tick(w, 1);
        assertEquals(18, near.getHealth());
        assertTrue(zombie.getDistanceSqToEntity(near) < 4);
        Worlds.tick(w, 15);
        assertEquals(18, near.getHealth(), "one hit per 20 ticks");
        Worlds.tick(w, 5);
        assertEquals(16, near.getHealth(), "the next hit 20 ticks after the first");
        assertEquals(20, far.getHealth());
    }

    @Test
    void burningZombieWalksIntoTheShade() {
        World w = Worlds.flat();
        for (int x = 2; x < 6; x++) for (int z = -2; z < 2; z++) w.setBlockState(new BlockPos(x, 66, z), Blocks.stone.getDefaultState());
        SpawnedCreature zombie = Worlds.spawn(w, new SpawnedCreature(w), -3.5, 0.5);
        for (int i = 0; i < 200 && w.canSeeSky(new BlockPos(zombie)); i++) Worlds.tick(w, 1);
        assertFalse(w.canSeeSky(new BlockPos(zombie)));
        assertTrue(zombie.isBurning());
    }
}
