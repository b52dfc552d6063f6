/*
 * Runs villager and golem goals in small flat worlds through the shared Worlds helpers. The goals
 * are breeding inside a registered village, a night siege that spawns zombies, children playing,
 * and a golem offering a flower. Before the ticks that depend on chance, each test sets the
 * entity's or world's random to a Worlds.lucky value.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class VillageGoalsTest {
    /**
     * Registers a settlement centred at 0,64,0 with the given radius and door count, so goals that
     * look for a village find it.
     */
    static Creature village(World w, int radius, int doors) {
        Creature v = new Creature(w, new BlockPos(0, 64, 0), radius, doors);
        w.getSettlements().getCreatures().add(v);
        return v;
    }

    @Test
    void willingVillagersInARoomyVillageGetABaby() {
        World w = Worlds.flat();
        Creature v = village(w, 16, 20);
        Villager a = Worlds.spawn(w, new Villager(w), 0.5, 0.5), b = Worlds.spawn(w, new Villager(w), 4.5, 0.5);
        a.random = Worlds.lucky(500);
        b.random = Worlds.lucky(500);
        a.setWillingToMate(true);
        Worlds.tick(w, 5);
        assertFalse(a.isMating(), "the partner is not willing");
        b.setWillingToMate(true);
        // Both are willing now, but with mating season off the pair still does not start.
        v.matingSeason = false;
        Worlds.tick(w, 5);
        assertFalse(a.isMating());
        v.matingSeason = true;
        // Up to 250 ticks for the two to find each other and begin.
        Worlds.tick(w, 250);
        assertTrue(a.isMating() && b.isMating());
        assertEquals(2, Worlds.all(w, Villager.class).size());
        // After 60 more ticks a third villager exists. Its age below -23000 makes it a child. Both
        // parents now have ages over 5000 and are no longer willing.
        Worlds.tick(w, 60);
        assertEquals(3, Worlds.all(w, Villager.class).size());
        assertTrue(Worlds.all(w, Villager.class).get(2).getAge() < -23000);
        assertTrue(a.getAge() > 5000 && !a.isWillingToMate(false) && !b.isWillingToMate(false));
    }

    @Test
    void nightSiegeSpawnsZombiesAtTheVillage() {
        MinecraftServer server = new MinecraftServer();
        new PlayerList(server);
        World w = Worlds.flat(server.getEntityWorld(0));
        village(w, 10, 12).ticksSinceDoorAdded = 100;
        // Twenty villagers in two rows near the centre, plus a player at the village.
        for (int i = 0; i < 20; i++) Worlds.spawn(w, new Villager(w), i / 2 - 5, i % 2);
        Worlds.player(w, 0.5, 0.5, null);
        // Night 18000 before a day has passed starts no siege. A tick at 6000 lets a day pass
        // before the next night.
        w.setWorldTime(18000);
        server.tick();
        assertTrue(Worlds.all(w, SpawnedCreature.class).isEmpty(), "no siege before a day has passed");
        w.setWorldTime(6000);
        server.tick();
        w.setWorldTime(18000);
        w.random = Worlds.lucky(10);
        for (int i = 0; i < 100; i++) server.tick();
        int zombies = Worlds.all(w, SpawnedCreature.class).size();
        // Between one and twenty zombies spawn. The first is not persistent, and its home area
        // holds the village centre but not a point 20 blocks east.
        assertTrue(zombies > 0 && zombies <= 20, "" + zombies);
        SpawnedCreature z = Worlds.all(w, SpawnedCreature.class).get(0);
        assertFalse(z.persistent);
        assertTrue(z.isInArea(new BlockPos(0, 64, 0)) && !z.isInArea(new BlockPos(20, 64, 0)), "homed on the village");
    }

    @Test
    void villagerChildrenPlayTogether() {
        World w = Worlds.flat();
        Villager a = Worlds.spawn(w, new Villager(w), 0.5, 0.5), b = Worlds.spawn(w, new Villager(w), 5.5, 0.5);
        // Age -24000 makes both children, 5 blocks apart. The lucky random starts a's play goal,
        // and within 40 ticks a is closer than 3 blocks to b (squared distance under 9).
        a.setAge(-24000);
        b.setAge(-24000);
        a.random = Worlds.lucky(400);
        Worlds.tick(w, 1);
        assertTrue(a.isSprinting());
        Worlds.tick(w, 40);
        assertTrue(a.getDistanceSqToEntity(b) < 9);
    }

    @Test
    void golemHoldsAFlowerToAVillagerByDay() {
        World w = Worlds.flat();
        IronGolem golem = Worlds.spawn(w, new IronGolem(w), 0.5, 0.5);
        Worlds.spawn(w, new Villager(w), 0.5, 4.5);
        golem.random = Worlds.lucky(8000);
        // At night the golem does not look at the villager. By day it does, with head yaw 0 toward
        // the villager 4 blocks along z. After 400 ticks back at night it has stopped.
        w.setWorldTime(18000);
        Worlds.tick(w, 1);
        assertFalse(golem.isLookingAtTarget(), "not at night");
        w.setWorldTime(6000);
        Worlds.tick(w, 1);
        assertTrue(golem.isLookingAtTarget());
        assertEquals(0, golem.rotationYawHead, 1e-3);
        w.setWorldTime(18000);
        Worlds.tick(w, 400);
        assertFalse(golem.isLookingAtTarget(), "400 ticks");
    }
}
