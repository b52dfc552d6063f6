/*
 * Exercises EntityPlayerMP on a real MinecraftServer and PlayerList. Each test builds a server
 * with a stone floor, logs players in through the configuration manager, drives them with onUpdate
 * or netHandler.update, and reads back the packets recorded in netHandler.sentPackets. The helpers
 * server, login, sent and last are shared by the tests. Because sent keeps the packets of one
 * class in send order, counts and last-packet checks include whatever the login and earlier ticks
 * already queued. The tests cover spawn placement, saved game mode, chunk streaming, stat packets,
 * death, damage rules and dimension travel.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class EntityPlayerMPTest {
    /** A server whose overworld has a stone floor at y 3 (standing height 4) around the spawn. */
    static MinecraftServer server() {
        MinecraftServer server = new MinecraftServer();
        // The list is not kept here; login reaches it later through getConfigurationManager.
        new PlayerList(server);
        // The floor spans x and z from -16 to 15, a 32 by 32 square that covers every spawn offset
        // the tests check.
        for (int x = -16; x < 16; x++) {
            for (int z = -16; z < 16; z++) server.getEntityWorld(0).setBlockState(new BlockPos(x, 3, z), Blocks.stone.getDefaultState());
        }
        return server;
    }

    static EntityPlayerMP login(MinecraftServer server, String name) throws Exception {
        EntityPlayerMP p = new EntityPlayerMP(server, server.getEntityWorld(0), new GameProfile(UUID.randomUUID(), name), new ItemInWorldManager());
        server.getConfigurationManager().initializeConnectionToPlayer(p, new InetSocketAddress(InetAddress.getByAddress("client", new byte[] {10, 0, 0, 2}), 25565));
        return p;
    }

    static <T> List<T> sent(EntityPlayerMP p, Class<T> type) {
        // Filtering with isInstance means subclasses of type are included too, and the stream
        // keeps the order the packets were sent in.
        return p.netHandler.sentPackets.stream().filter(type::isInstance).map(type::cast).toList();
    }

    static <T> T last(EntityPlayerMP p, Class<T> type) {
        List<T> all = sent(p, type);
        // When no packet of that type was sent, get(-1) throws IndexOutOfBoundsException, so the
        // test fails instead of getting null.
        return all.get(all.size() - 1);
    }

    @Test
    void spawnIsScatteredOntoTheTopBlockOrLiftedClear() throws Exception {
        MinecraftServer server = server();
        for (int i = 0; i < 10; i++) {
            EntityPlayerMP p = login(server, "P" + i);
            // The floor's top block is at y 3, so each scattered player stands at y 4.
            assertEquals(4.0D, p.posY);
            // Scattered positions stay within 9.5 blocks of the origin on both axes, and the
            // message prints the player when they do not.
            assertTrue(Math.abs(p.posX) <= 9.5D && Math.abs(p.posZ) <= 9.5D, p.toString());
        }
        WorldServer world = server.getEntityWorld(0);
        world.worldBorder.size = 2.0D; // the border 1 block away leaves offsets -1 and 0
        EntityPlayerMP near = login(server, "Near");
        // Those two offsets put the player on a block centre, 0.5 from the origin on both axes.
        assertEquals(List.of(0.5D, 0.5D), List.of(Math.abs(near.posX), Math.abs(near.posZ)));
        world.worldInfo.gameType = GameType.ADVENTURE; // no scatter: the spawn point itself, lifted out of the stone
        world.spawnPoint = new BlockPos(0, 2, 0);
        world.setBlockState(world.spawnPoint, Blocks.stone.getDefaultState());
        EntityPlayerMP lifted = login(server, "Lifted");
        // Stone at the spawn's y 2 sits directly under the floor block at y 3, so y 4 is the first
        // clear height, at the block centre 0.5, 0.5.
        assertEquals(List.of(0.5D, 4.0D, 0.5D), List.of(lifted.posX, lifted.posY, lifted.posZ));
    }

    @Test
    void gameModeIsSavedAndAForcedServerModeWins() throws Exception {
        MinecraftServer server = server();
        EntityPlayerMP p = login(server, "Saver"), q = login(server, "Loader");
        p.setGameType(GameType.CREATIVE);
        NBTTagCompound tag = new NBTTagCompound();
        p.writeToNBT(tag);
        // CREATIVE is stored under "playerGameType" as 1.
        assertEquals(1, tag.getInteger("playerGameType"));
        q.readFromNBT(tag);
        assertEquals(GameType.CREATIVE, q.interactionManager.getGameType());
        // Reading the mode also sets the capabilities, not only the interactionManager.
        assertTrue(q.capabilities.isCreativeMode);
        server.forceGamemode = true;
        server.gameType = GameType.ADVENTURE;
        // With forceGamemode set, the server's ADVENTURE replaces the CREATIVE saved on the same
        // tag.
        q.readFromNBT(tag);
        assertEquals(GameType.ADVENTURE, q.interactionManager.getGameType());
    }

    @Test
    void tickSendsReadyChunksAndClosesUnusableWindows() throws Exception {
        EntityPlayerMP p = login(server(), "Chunky");
        WorldServer world = p.getServerForPlayer();
        // These are twelve coordinates, chunks 0 to 11 along z 0; the null entry added next is a
        // thirteenth.
        for (int i = 0; i < 12; i++) p.pendingChunkCoords.add(new ChunkCoordIntPair(i, 0));
        p.pendingChunkCoords.add(null);
        world.getChunkFromChunkCoords(11, 0).isTerrainPopulated = false;
        Packet tilePacket = new ClientSettings(); // any packet stands for the tile entity's
        // The tile entity at x 165, z 3 lies in chunk 10, 0 (165 / 16 = 10), so its description
        // packet follows that chunk's data.
        world.tileEntities.add(new TileEntity() {
            { pos = new BlockPos(165, 5, 3); }

            @Override
            public Packet getDescriptionPacket() { return tilePacket; }
        });
        p.onUpdate();
        // The first tick sends exactly ten chunks in one bulk packet, leaving chunks 10 and 11 and
        // the null entry queued.
        assertEquals(10, sent(p, S26PacketMapChunkBulk.class).get(0).chunks().size());
        p.onUpdate(); // chunk 10 goes alone, then its tile entity; 11 waits to be populated; null is dropped
        List<Object> packets = p.netHandler.sentPackets;
        assertEquals(10, ((ChunkDataPacket) packets.get(packets.size() - 2)).getChunkX());
        assertEquals(tilePacket, packets.get(packets.size() - 1));
        // Only chunk 11 stays queued, waiting for isTerrainPopulated.
        assertEquals(1, p.pendingChunkCoords.size());
        p.displayGUIChest(new InventoryBasic("Chest", 27) {
            @Override
            public boolean isUseableByPlayer(Player player) { return false; }
        });
        // Because isUseableByPlayer returns false, this tick closes the chest.
        p.onUpdate();
        // The player falls back to inventoryContainer, and the client gets a close for window 1,
        // the id the chest was opened with.
        assertEquals(p.inventoryContainer, p.currentContainer);
        assertEquals(new S2EPacketCloseWindow(1), last(p, S2EPacketCloseWindow.class));
    }

    @Test
    void healthFoodAndExperienceAreSentWhenTheyChange() throws Exception {
        EntityPlayerMP p = login(server(), "Hale");
        // The health-criteria objective is what lets the score check below see the new health.
        ScoreObjective hp = p.getWorldScoreboard().addScoreObjective("hp", IScoreObjectiveCriteria.health);
        // Two updates with unchanged values produce one health packet and one experience packet,
        // so a value that has not changed is not sent again.
        p.netHandler.update();
        p.netHandler.update();
        assertEquals(List.of(new S06PacketUpdateHealth(20.0F, 20, 5.0F)), sent(p, S06PacketUpdateHealth.class));
        assertEquals(List.of(new S1FPacketSetExperience(0.0F, 0, 0)), sent(p, S1FPacketSetExperience.class));
        p.setHealth(15.0F);
        // The next health packet carries saturation 0 along with health 15, while food stays at
        // 20.
        p.foodStats.foodSaturationLevel = 0.0F;
        p.experienceTotal = 30;
        p.netHandler.update();
        assertEquals(new S06PacketUpdateHealth(15.0F, 20, 0.0F), last(p, S06PacketUpdateHealth.class));
        assertEquals(30, last(p, S1FPacketSetExperience.class).experienceTotal());
        // The objective's score follows health down to 15.
        assertEquals(15, p.getWorldScoreboard().getValueFromObjective("Hale", hp).getScorePoints());
        p.setExperienceLevel(3); // resent although the total is unchanged
        p.netHandler.update();
        // There are three experience packets: the first one, the one for total 30 and the one for
        // level 3.
        assertEquals(3, sent(p, S1FPacketSetExperience.class).size());
        // An ItemStack of a null Item makes the update throw, and the error is wrapped in a
        // ReportedException whose report reads "Ticking player".
        p.inventory.mainInventory[0] = new ItemStack((Item) null);
        assertEquals("Ticking player", assertThrows(ReportedException.class, p.netHandler::update).report.description);
    }

    @Test
    void deathTellsTheOwnTeamClearsTheInventoryAndCounts() throws Exception {
        MinecraftServer server = server();
        EntityPlayerMP ann = login(server, "Ann"), bob = login(server, "Bob"), cid = login(server, "Cid");
        Scoreboard board = ann.getWorldScoreboard();
        Team red = new Team("red");
        // HIDE_FOR_OTHER_TEAMS limits the death message to red members, here Ann and Bob.
        red.deathMessageVisibility = EnumVisible.HIDE_FOR_OTHER_TEAMS;
        board.addPlayerToTeam("Ann", red);
        board.addPlayerToTeam("Bob", red);
        ScoreObjective deaths = board.addScoreObjective("deaths", IScoreObjectiveCriteria.deathCount);
        ann.inventory.mainInventory[0] = new ItemStack(Items.writtenBook);
        ann.scoreValue = 5;
        for (int i = 0; i < 60; i++) ann.onUpdate(); // the spawn protection runs out
        // 30 damage is more than a fresh player's 20 health, so the hit kills.
        assertTrue(ann.attackEntityFrom(new EntityDamageSource("player", cid), 30.0F));
        List<S02PacketChat> message = List.of(new S02PacketChat(new ChatComponentText("Ann was slain by Cid")));
        assertEquals(message, sent(ann, S02PacketChat.class));
        assertEquals(message, sent(bob, S02PacketChat.class));
        // Cid is on no team and gets no message, even though he is the killer.
        assertEquals(List.of(), sent(cid, S02PacketChat.class));
        assertNull(ann.inventory.mainInventory[0]);
        assertEquals(1, board.getValueFromObjective("Ann", deaths).getScorePoints());
        // The killer gains the victim's scoreValue of 5.
        assertEquals(5, cid.scoreValue);
        assertEquals(1, ann.getStatFile().readStat(StatList.deathStat));
        // The hit opens combat and the death closes it, in that order.
        assertEquals(List.of(CombatEventType.ENTER_COMBAT, CombatEventType.END_COMBAT),
                sent(ann, S42PacketCombatEvent.class).stream().map(S42PacketCombatEvent::event).toList());
    }

    @Test
    void damageIsGatedBySpawnProtectionAndPvp() throws Exception {
        MinecraftServer server = server();
        EntityPlayerMP p = login(server, "Gus"), q = login(server, "Hal");
        // Right after login, spawn protection refuses generic damage and fall damage.
        assertFalse(p.attackEntityFrom(DamageSource.generic, 1.0F));
        assertFalse(p.attackEntityFrom(DamageSource.fall, 1.0F));
        server.dedicated = true; // a dedicated PvP server lets falls through
        assertTrue(p.attackEntityFrom(DamageSource.fall, 1.0F));
        // Clearing hurtResistantTime lets the next hit land instead of being absorbed by the
        // invulnerability window that follows the fall.
        p.hurtResistantTime = 0;
        // Out-of-world damage passes.
        assertTrue(p.attackEntityFrom(DamageSource.outOfWorld, 1.0F));
        for (int i = 0; i < 60; i++) p.onUpdate();
        server.pvp = false;
        // With pvp off, damage from q is refused whether it comes directly or through q's arrow.
        assertFalse(p.attackEntityFrom(new EntityDamageSource("player", q), 1.0F));
        assertFalse(p.attackEntityFrom(new EntityDamageSource("arrow", new EntityArrow(p.world, q)), 1.0F));
        server.pvp = true;
        assertTrue(p.attackEntityFrom(new EntityDamageSource("arrow", new EntityArrow(p.world, q)), 1.0F));
        // 20 minus one point each for the fall, out-of-world and arrow hits leaves 17.
        assertEquals(17.0F, p.getHealth());
    }

    @Test
    void travelBetweenDimensions() throws Exception {
        MinecraftServer server = server();
        EntityPlayerMP p = login(server, "Dora");
        PlayerManager stats = p.getStatFile();
        p.travelToDimension(-1);
        // Moving to dimension -1 replaces p.world with that dimension's world.
        assertEquals(server.getEntityWorld(-1), p.world);
        p.travelToDimension(0);
        p.netHandler.update();
        p.travelToDimension(1); // placed on the End's platform
        assertEquals(List.of(1, 100.0D, 50.0D, 0.0D), List.of(p.dimension, p.posX, p.posY, p.posZ));
        assertTrue(server.getEntityWorld(1).loadedEntityList.contains(p));
        p.netHandler.update(); // health is resent after the move
        // One packet comes from the update before the End trip and one from the update after it,
        // so the move makes the unchanged health go out again.
        assertEquals(2, sent(p, S06PacketUpdateHealth.class).size());
        p.travelToDimension(1); // leaving the End
        assertTrue(p.seenEndCredits);
        assertFalse(server.getEntityWorld(1).loadedEntityList.contains(p));
        // Leaving the End sends change-game-state 4 with value 0.
        assertEquals(new S2BPacketChangeGameState(4, 0.0F), last(p, S2BPacketChangeGameState.class));
        // stats is the stat file read before the first trip, so these counts add up over every
        // move in the test.
        assertEquals(List.of(2, 1, 1), List.of(stats.readStat(AchievementList.portal), stats.readStat(AchievementList.theEnd), stats.readStat(AchievementList.theEnd2)));
    }
}
