/*
 * Tests LeashKnot on a fence block and the EntityHanging base it relies on. createForBlock places
 * a knot that findForBlock can look up by position. Interacting moves a player's nearby leashed
 * mobs onto the knot, or removes the knot if the player is in creative mode, and world ticks
 * periodically check that the fence is still there. The second test covers breaking by movement or
 * damage and the facing round trip through NBT.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LeashKnotTest {
    @Test
    void knotOnAFenceTakesThePlayersMobsOrIsRemoved() {
        World w = Worlds.flat();
        BlockPos fence = new BlockPos(0, 64, 0);
        w.setBlockState(fence, Blocks.fence.getDefaultState());
        // The near pig is 2 blocks from the player and the far one 11, on either side of the
        // 7-block reach.
        Pig pig = Worlds.spawn(w, new Pig(w), 3.5, 0.5), far = Worlds.spawn(w, new Pig(w), 12.5, 0.5);
        Player p = Worlds.player(w, 1.5, 1.5, null);
        pig.setLeashedToEntity(p, true);
        far.setLeashedToEntity(p, true);
        LeashKnot knot = LeashKnot.createForBlock(w, fence);
        assertSame(knot, LeashKnot.findForBlock(w, fence));
        assertNull(LeashKnot.findForBlock(w, fence.up()));
        // interactFirst returns true after moving the near pig's lead onto the knot.
        assertTrue(knot.interactFirst(p));
        assertSame(knot, pig.getLeashHolder());
        assertSame(p, far.getLeashHolder(), "beyond 7 blocks");
        assertFalse(knot.isDead);
        assertFalse(knot.writeToNBTOptional(new NBTTagCompound()), "never saved");

        Player creative = Worlds.player(w, -1.5, 0.5, null);
        creative.capabilities.isCreativeMode = true;
        // A creative player's interaction kills the knot and frees the mob tied to it.
        knot.interactFirst(creative);
        assertTrue(knot.isDead);
        assertFalse(pig.getLeashed());

        LeashKnot kept = LeashKnot.createForBlock(w, fence);
        // 101 ticks include at least one 100-tick check, and the knot survives it because the
        // fence still stands.
        Worlds.tick(w, 101);
        assertFalse(kept.isDead);
        w.setBlockToAir(fence);
        Worlds.tick(w, 101);
        assertTrue(kept.isDead, "checked every 100 ticks");
    }

    @Test
    void hangingBreaksWhenHitOrMoved() {
        World w = Worlds.flat();
        LeashKnot knot = LeashKnot.createForBlock(w, new BlockPos(0, 64, 0));
        // A zero move keeps the knot, while a real push breaks it.
        knot.moveEntity(0, 0, 0);
        assertFalse(knot.isDead);
        knot.applyMomentum(0.1, 0, 0);
        assertTrue(knot.isDead);
        LeashKnot hit = LeashKnot.createForBlock(w, new BlockPos(0, 64, 0));
        // Even zero damage breaks the knot and plays the break sound.
        assertTrue(hit.attackEntityFrom(DamageSource.generic, 0));
        assertTrue(hit.isDead);
        assertTrue(w.events.contains("sound random.break"));

        // The anonymous frame supplies only a size and a breakHanging that does nothing, which is
        // enough to test saving and loading the facing.
        EntityHanging frame = new EntityHanging(w, new BlockPos(0, 65, 0)) {
            public int getWidthPixels() { return 16; }
            public int getHeightPixels() { return 16; }
            public void breakHanging(Entity e) {}
        };
        frame.setFacing(Direction.SOUTH);
        NBTTagCompound tag = new NBTTagCompound();
        frame.writeEntityToNBT(tag);
        frame.setFacing(Direction.EAST);
        frame.readEntityFromNBT(tag);
        assertSame(Direction.SOUTH, frame.getFacing(), "loads the facing it saved");
    }
}
