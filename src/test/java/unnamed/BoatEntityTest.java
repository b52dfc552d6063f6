package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class BoatEntityTest {
    @Test
    void rightClickMountsAFreeCartAndAPoweredRailEjectsAndShakes() {
        World w = Worlds.flat();
        BoatEntity cart = Worlds.spawn(w, new BoatEntity(w, 0, 0, 0), 0.5, 0.5);
        Player p = Worlds.player(w, 1.5, 0.5, null), q = Worlds.player(w, -1.5, 0.5, null);
        assertTrue(p.interactWith(cart));
        assertTrue(q.interactWith(cart));
        assertSame(p, cart.riddenByEntity);
        w.setBlockState(new BlockPos(0, 64, 0), Blocks.activator_rail.getDefaultState());
        Worlds.tick(w, 1);
        assertSame(p, cart.riddenByEntity, "unpowered rail");
        w.setBlockState(new BlockPos(0, 64, 0), Blocks.activator_rail.getDefaultState().withProperty(BlockRail.POWERED, true));
        Worlds.tick(w, 1);
        assertNull(cart.riddenByEntity);
        assertEquals(10, cart.getTimeSinceHit());
        assertEquals(50.0F, cart.getRockingAmplitude());
    }
}
