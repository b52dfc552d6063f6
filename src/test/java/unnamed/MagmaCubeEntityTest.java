/*
 * Tests MagmaCubeEntity and SlimeEntity on a flat world made by Worlds: spawn checks, brightness,
 * jump height, drops, splitting on death, targeting the nearest player, and the time limit of
 * TimedMoveTask.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;
import org.junit.jupiter.api.Test;

class MagmaCubeEntityTest {
    @Test
    void spawnRulesBrightnessJumpsDropsAndSplit() {
        World w = Worlds.flat();
        MagmaCubeEntity cube = Worlds.spawn(w, new MagmaCubeEntity(w), 0.5, 0.5);
        cube.setSlimeSize(4);
        // getCanSpawnHere and canSpawnHere are separate checks, and each is failed below for its
        // own reason.
        assertTrue(cube.getCanSpawnHere() && cube.canSpawnHere());
        assertEquals(12, cube.getMaxSpawnCount());
        w.setBlockState(new BlockPos(1, 65, 1), Blocks.stone.getDefaultState());
        // Stone at 1, 65, 1 overlaps the space of the size-4 cube, so canSpawnHere fails.
        assertFalse(cube.canSpawnHere());
        w.difficulty = Difficulty.PEACEFUL;
        // Peaceful difficulty makes getCanSpawnHere fail.
        assertFalse(cube.getCanSpawnHere());
        w.setBlockState(new BlockPos(0, 70, 0), Blocks.stone.getDefaultState());
        assertEquals(0, new Pig(w).getBrightnessForRender(0));
        // Under the roof at y 70 the pig reads 0, while the cube keeps a fixed brightness.
        assertEquals(15728880, cube.getBrightnessForRender(0));
        cube.jump();
        assertEquals(0.82F, cube.motionY, 1e-6);
        cube.setSlimeSize(1);
        cube.jump();
        // Jump speed rises with size, 0.82 at size 4 and 0.52 at size 1, which is 0.1 per size
        // step.
        assertEquals(0.52F, cube.motionY, 1e-6);

        // The stub makes every nextInt return its highest value, giving the largest drop counts.
        cube.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        cube.dropFewItems(true, 2);
        assertTrue(Worlds.all(w, EntityItem.class).isEmpty(), "size 1 drops nothing");
        cube.setSlimeSize(2);
        cube.dropFewItems(true, 2);
        // At size 2, with looting 2 and top rolls, the cube drops three items, the first of them
        // magma.
        assertEquals(3, Worlds.all(w, EntityItem.class).size());
        assertSame(Items.MAGMA, Worlds.all(w, EntityItem.class).get(0).getEntityItem().getItem());
        cube.attackEntityFrom(DamageSource.generic, 100);
        // Killing the size-2 cube leaves four size-1 cubes.
        assertEquals(4, Worlds.all(w, MagmaCubeEntity.class).stream().filter(m -> m.getSize() == 1).count());
    }

    @Test
    void slimeTargetsTheNearestPlayerAndHopsAtIt() {
        World w = Worlds.flat();
        SlimeEntity slime = Worlds.spawn(w, new SlimeEntity(w), 0.5, 0.5);
        slime.setSlimeSize(2);
        // The players stand 10 and 6 blocks away along x and a third stands 20 away along z, so
        // the one 6 away is the nearest.
        Player far = Worlds.player(w, -9.5, 0.5, null), near = Worlds.player(w, 6.5, 0.5, null);
        Worlds.player(w, 0.5, 20.5, null);
        Worlds.tick(w, 1);
        assertSame(near, slime.getAttackTarget());
        for (int i = 0; i < 200 && near.getHealth() == 20; i++) Worlds.tick(w, 1);
        // A hit from the size-2 slime costs 2 health.
        assertEquals(18, near.getHealth());
        assertEquals(20, far.getHealth());
        near.setDead();
        Worlds.tick(w, 1);
        assertSame(far, slime.getAttackTarget(), "the next nearest, in the same tick");

        slime.setAttackTarget(far);
        TimedMoveTask attack = new TimedMoveTask(slime);
        assertTrue(attack.shouldExecute());
        attack.start();
        // start() counts as the first check, and continueExecuting keeps returning true until the
        // count reaches 300.
        int checks = 1;
        while (attack.continueExecuting()) checks++;
        assertEquals(300, checks, "at most 300 ticks");
    }
}
