package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CatEntityTest {
    @Test
    void temptedCatIsTamedWithFishAndOwnerTogglesSitting() {
        World w = Worlds.flat();
        CatEntity cat = Worlds.spawn(w, new CatEntity(w), 0.5, 0.5);
        Player p = Worlds.player(w, 5.5, 0.5, Items.fish);
        for (int i = 0; i < 200 && cat.getDistanceSqToEntity(p) >= 9; i++) Worlds.tick(w, 1);
        assertTrue(cat.isSneaking(), "tempted at 0.6");
        int tries = 0;
        while (!cat.isTamed()) assertTrue(cat.interactFirst(p) && ++tries < 30);
        assertEquals(64 - tries, p.getHeldItem().stackSize);
        assertEquals(tries - 1, w.events.stream().filter(e -> e.startsWith("state 6")).count());
        assertTrue(cat.isSitting() && cat.getCatType() >= 1 && cat.isOwner(p));
        assertEquals("entity.Cat.name", cat.getName());
        p.inventory.setInventorySlotContents(0, null);
        Worlds.tick(w, 2);
        cat.interactFirst(p);
        Worlds.tick(w, 1);
        assertFalse(cat.isSitting());

        NBTTagCompound tag = new NBTTagCompound();
        cat.writeToNBT(tag);
        CatEntity loaded = new CatEntity(w);
        loaded.readFromNBT(tag);
        assertEquals(cat.getCatType(), loaded.getCatType());
        assertTrue(loaded.isTamed());
    }

    @Test
    void untamedCatFleesPlayersSprintingWhenClose() {
        World w = Worlds.flat();
        CatEntity cat = Worlds.spawn(w, new CatEntity(w), 0.5, 0.5);
        Player p = Worlds.player(w, 5.5, 0.5, null);
        for (int i = 0; i < 200 && cat.getNavigator().getSpeed() != 1.33; i++) Worlds.tick(w, 1);
        assertEquals(1.33, cat.getNavigator().getSpeed());
        assertTrue(cat.isSprinting());
        Worlds.tick(w, 60);
        assertTrue(cat.getDistanceToEntity(p) > 8);
    }

    @Test
    void tamedCatWalksToAChestAndSitsOnIt() {
        World w = Worlds.flat();
        CatEntity cat = Worlds.spawn(w, new CatEntity(w), 0.5, 0.5);
        cat.setTamed(true);
        BlockPos chest = new BlockPos(4, 64, 3);
        w.setBlockState(chest, Blocks.chest.getDefaultState());
        w.setTileEntity(chest, new BedEntity());
        for (int i = 0; i < 300 && !cat.isSitting(); i++) Worlds.tick(w, 1);
        assertTrue(cat.getDistanceSq(4.5, 65, 3.5) <= 1 && new BlockPos(cat).getY() == 65, "on the chest");
        ((BedEntity) w.getTileEntity(chest)).occupants = 1;
        Worlds.tick(w, 1);
        assertFalse(cat.isSitting(), "an open chest is no seat");
    }

    @Test
    void spawnAndDespawnRulesAndKittens() {
        World w = Worlds.flat();
        CatEntity cat = Worlds.spawn(w, new CatEntity(w), 0.5, 0.5);
        assertTrue(cat.canSpawnHere());
        w.setBlockState(new BlockPos(0, 63, 0), Blocks.stone.getDefaultState());
        assertFalse(cat.canSpawnHere());
        w.setBlockState(new BlockPos(0, 63, 0), Blocks.leaves.getDefaultState());
        assertTrue(cat.canSpawnHere());
        cat.setPosition(0.5, 62, 0.5);
        assertFalse(cat.canSpawnHere(), "below 63");
        w.random = Worlds.lucky(3, 7);
        assertFalse(cat.getCanSpawnHere());
        cat.onInitialSpawn(null, null);
        assertEquals(2, Worlds.all(w, CatEntity.class).stream().filter(CatEntity::isChild).count());
        cat.ticksExisted = 2399;
        Worlds.tick(w, 1);
        assertFalse(cat.isDead);
        Worlds.tick(w, 1);
        assertTrue(cat.isDead);
    }
}
