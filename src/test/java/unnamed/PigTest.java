package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PigTest {
    @Test
    void spawnEggMakesABabyThatGrowsUpAndAgeIsSaved() {
        World w = Worlds.flat();
        Pig pig = Worlds.spawn(w, new Pig(w), 0.5, 0.5);
        Player p = Worlds.player(w, 2.5, 0.5, Items.spawnEgg);
        p.getHeldItem().setItemDamage(98);
        assertTrue(p.interactWith(pig), "any egg is taken");
        assertEquals(1, Worlds.all(w, Pig.class).size(), "a cat egg makes no pig");
        p.getHeldItem().setItemDamage(90);
        p.interactWith(pig);
        Pig baby = Worlds.all(w, Pig.class).get(1);
        assertEquals(-24000, baby.getAge());
        assertEquals(63, p.getHeldItem().stackSize);
        assertEquals(0.45F, baby.width, 1e-6);
        p.inventory.setInventorySlotContents(0, new ItemStack(Items.wheat, 64));
        assertTrue(p.interactWith(baby));
        assertEquals(-21600, baby.getAge(), "wheat grows a baby by a tenth of its time left");
        assertEquals(63, p.getHeldItem().stackSize);
        baby.setAge(-2);
        Worlds.tick(w, 2);
        assertFalse(baby.isChild());
        assertEquals(0.9F, baby.width, 1e-6);
        baby.addAge(-100, true);
        NBTTagCompound tag = new NBTTagCompound();
        baby.writeToNBT(tag);
        Pig loaded = new Pig(w);
        loaded.readFromNBT(tag);
        assertEquals(-2000, loaded.getAge());
        assertEquals(2400 - 2000, tag.getInteger("ForcedAge"), "fed and forced");
        assertTrue(loaded.isChild());
    }

    @Test
    void saddleRideFallDropsSaveAndLightning() {
        World w = Worlds.flat();
        Pig pig = Worlds.spawn(w, new Pig(w), 0.5, 0.5);
        Player p = Worlds.player(w, 1.5, 0.5, Items.saddle);
        assertFalse(pig.isAIEnabled(), "nobody rides it");
        assertTrue(p.interactWith(pig));
        assertTrue(pig.getSaddled());
        assertTrue(p.interactWith(pig));
        assertSame(p, pig.riddenByEntity);
        pig.setPosition(0.5, 72, 0.5);
        Worlds.tick(w, 30);
        assertEquals("[achievement.flyPig]", p.toString());
        NBTTagCompound tag = new NBTTagCompound();
        pig.writeToNBT(tag);
        Pig loaded = new Pig(w);
        loaded.readFromNBT(tag);
        assertTrue(loaded.getSaddled());
        pig.setFire(5);
        pig.attackEntityFrom(DamageSource.generic, 50);
        assertTrue(Worlds.all(w, EntityItem.class).stream().allMatch(e -> e.getEntityItem().getItem() == Items.cookedPorkchop || e.getEntityItem().getItem() == Items.saddle));
        assertEquals(1, Worlds.all(w, EntityItem.class).stream().filter(e -> e.getEntityItem().getItem() == Items.saddle).count());

        Pig other = Worlds.spawn(w, new Pig(w), 10.5, 10.5);
        Worlds.spawn(w, new EntityLightningBolt(w, 0, 0, 0), 10.5, 10.5);
        Worlds.tick(w, 1);
        EntityPigZombie zombie = Worlds.all(w, EntityPigZombie.class).get(0);
        assertTrue(other.isDead);
        assertSame(Items.goldenSword, zombie.getHeldItem().getItem());
    }
}
