package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AnimalGoalsTest {
    @Test
    void animalsInLoveMakeABabyWithHeartsAndAnOrb() {
        World w = Worlds.flat();
        Pig a = Worlds.spawn(w, new Pig(w), 0.5, 0.5), b = Worlds.spawn(w, new Pig(w), 4.5, 0.5);
        Player p = Worlds.player(w, 1.5, 3.5, Items.wheat);
        p.interactWith(a);
        Worlds.tick(w, 30);
        assertEquals(2, Worlds.all(w, Pig.class).size(), "one in love is not enough");
        p.interactWith(b);
        Worlds.tick(w, 2);
        assertTrue(a.getDistanceSqToEntity(b) < 16, "walks to the partner");
        Worlds.tick(w, 60);
        assertEquals(3, Worlds.all(w, Pig.class).size());
        assertTrue(Worlds.all(w, Pig.class).get(2).isChild());
        assertTrue(a.getAge() > 5900 && b.getAge() > 5900 && !a.isInLove(), "parents wait before breeding again");
        assertEquals(7, w.events.stream().filter("particle HEART"::equals).count());
        assertEquals(1, Worlds.all(w, ExperienceOrb.class).size());
        assertEquals("[stat.animalsBred]", p.toString());
    }

    @Test
    void hurtAnimalPanics() {
        World w = Worlds.flat();
        PreyAnimal chicken = Worlds.spawn(w, new PreyAnimal(w), 0.5, 0.5);
        chicken.random.setSeed(7L);
        Worlds.tick(w, 5);
        assertTrue(chicken.getNavigator().noPath());
        chicken.attackEntityFrom(DamageSource.causeMobDamage(new Pig(w)), 1);
        for (int i = 0; i < 20 && chicken.getNavigator().noPath(); i++) Worlds.tick(w, 1);
        assertEquals(1.4, chicken.getNavigator().getSpeed());
        Worlds.tick(w, 60);
        assertTrue(chicken.getDistanceSq(0.5, 64, 0.5) > 4);
    }

    @Test
    void petBegsAtAPlayerHoldingABone() {
        World w = Worlds.flat();
        Pet dog = Worlds.spawn(w, new Pet(w), 0.5, 0.5);
        Player p = Worlds.player(w, 0.5, 3.5, Items.bone);
        Worlds.tick(w, 1);
        assertTrue(dog.isWatching());
        assertEquals(0, dog.rotationYawHead, 1e-3);
        p.inventory.setInventorySlotContents(0, new ItemStack(Items.wheat));
        Worlds.tick(w, 1);
        assertFalse(dog.isWatching());
    }
}
