package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.EntityPlayerMPTest.last;
import static unnamed.EntityPlayerMPTest.login;
import static unnamed.EntityPlayerMPTest.sent;
import static unnamed.EntityPlayerMPTest.server;

import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class EntityPlayerMPSyncTest {
    @Test
    void openingWindowsSendsTheirPackets() throws Exception {
        EntityPlayerMP p = login(server(), "Opal");
        InventoryBasic chest = new InventoryBasic("Chest", 27);
        chest.setInventorySlotContents(0, new ItemStack(Items.writtenBook));
        p.displayGUIChest(chest);
        assertEquals(new S2DPacketOpenWindow(1, "minecraft:container", chest.getDisplayName(), 27), last(p, S2DPacketOpenWindow.class));
        S30PacketWindowItems items = last(p, S30PacketWindowItems.class);
        assertEquals(List.of(1, 63, Items.writtenBook), List.of(items.windowId(), items.stacks().size(), items.stacks().get(0).getItem()));
        chest.lockCode = new LockCode("key"); // refused without the key
        p.displayGUIChest(chest);
        assertEquals(new S2EPacketCloseWindow(1), last(p, S2EPacketCloseWindow.class));
        assertEquals("container.isLocked Chest", last(p, S02PacketChat.class).message().getUnformattedText());
        assertEquals(2, last(p, S02PacketChat.class).type());
        assertEquals("random.door_close", last(p, S29PacketSoundEffect.class).sound());
        RecipeList trades = new RecipeList();
        trades.add(new RecipeEntry(new ItemStack(Items.writtenBook), null, new ItemStack(Items.filled_map), 0, 7));
        p.displayVillagerTradeGui(new IMerchant() {
            public RecipeList getRecipes(Player player) { return trades; }

            public IChatComponent getDisplayName() { return new ChatComponentText("Villager"); }
        });
        assertEquals(new S2DPacketOpenWindow(2, "minecraft:villager", new ChatComponentText("Villager"), 3), last(p, S2DPacketOpenWindow.class));
        S3FPacketCustomPayload payload = last(p, S3FPacketCustomPayload.class);
        assertEquals("MC|TrList", payload.channel());
        assertEquals(2, payload.data().readInt());
        assertEquals(Items.filled_map, ((RecipeEntry) RecipeList.readFromBuffer(payload.data()).get(0)).getItemToSell().getItem());
        EntityHorse horse = new EntityHorse(p.world);
        p.displayGUIHorse(horse, new InventoryBasic("Horse", 2));
        assertEquals(horse.getEntityId(), last(p, S2DPacketOpenWindow.class).entityId());
        chest.lockCode = LockCode.EMPTY_CODE;
        for (int i = 0; i < 98; i++) p.displayGUIChest(chest);
        assertEquals(1, p.currentContainer.windowId); // ids run 1..100
        p.displayGUIBook(new ItemStack(Items.writtenBook));
        assertEquals("MC|BOpen", last(p, S3FPacketCustomPayload.class).channel());
        TileEntitySign sign = new TileEntitySign();
        sign.pos = new BlockPos(1, 4, 1);
        p.openEditSign(sign);
        assertEquals(new S36PacketSignEditorOpen(sign.getPos()), last(p, S36PacketSignEditorOpen.class));
        assertEquals(p, sign.player);
    }

    @Test
    void windowChangesAreSyncedExceptCraftingResults() throws Exception {
        EntityPlayerMP p = login(server(), "Sly");
        InventoryBasic chest = new InventoryBasic("Chest", 27);
        p.displayGUIChest(chest);
        chest.setInventorySlotContents(4, new ItemStack(Items.writtenBook, 2));
        p.onUpdate();
        S2FPacketSetSlot set = last(p, S2FPacketSetSlot.class);
        assertEquals(List.of(1, 4, 2), List.of(set.windowId(), set.slot(), set.stack().stackSize));
        int count = sent(p, S2FPacketSetSlot.class).size();
        p.suppressSlotUpdates = true;
        chest.setInventorySlotContents(5, new ItemStack(Items.writtenBook));
        p.onUpdate();
        p.updateHeldItem();
        assertEquals(count, sent(p, S2FPacketSetSlot.class).size());
        p.suppressSlotUpdates = false;
        p.sendProgressBarUpdate(p.currentContainer, 0, 7);
        assertEquals(new S31PacketWindowProperty(1, 0, 7), last(p, S31PacketWindowProperty.class));
        p.closeContainer();
        assertEquals(new S2EPacketCloseWindow(1), last(p, S2EPacketCloseWindow.class));
        assertEquals(p.inventoryContainer, p.currentContainer);
        p.sendSlotContents(p.inventoryContainer, 0, new ItemStack(Items.writtenBook)); // the crafting result: not sent
        p.sendSlotContents(p.inventoryContainer, 9, new ItemStack(Items.writtenBook));
        assertEquals(count + 1, sent(p, S2FPacketSetSlot.class).size());
        assertEquals(9, last(p, S2FPacketSetSlot.class).slot());
    }

    @Test
    void statsAndAchievementsReachTheFileScoreboardAndClient() throws Exception {
        EntityPlayerMP p = login(server(), "Stan");
        StatBase jumps = new StatBase("stat.jump");
        Score score = p.getWorldScoreboard().getValueFromObjective("Stan", p.getWorldScoreboard().addScoreObjective("jumps", jumps.getCriteria()));
        p.addStat(jumps, 2);
        assertEquals(Map.of(jumps, 2), last(p, S37PacketStatistics.class).stats());
        assertEquals(2, score.getScorePoints());
        p.takeStat(jumps);
        assertEquals(Map.of(jumps, 0), last(p, S37PacketStatistics.class).stats());
        assertEquals(0, score.getScorePoints());
        PlayerManager file = p.getStatFile();
        for (int i = 0; i < 20; i++) p.netHandler.update(); // every 20 ticks the biome is recorded
        assertEquals(Set.of("Plains"), file.getStatBase(AchievementList.exploreAllBiomes));
        p.world.biomeSource = new BiomeSource(null) {
            @Override
            public Biome getBiome(BlockPos pos, Biome fallback) { return Biome.desert; }
        };
        for (int i = 0; i < 20; i++) p.netHandler.update();
        assertEquals(0, file.readStat(AchievementList.exploreAllBiomes)); // all seen, but not unlockable yet
        p.addAchievement(AchievementList.portal);
        for (int i = 0; i < 20; i++) p.netHandler.update();
        assertEquals(1, file.readStat(AchievementList.exploreAllBiomes));
    }

    @Test
    void sleepRideAndFallAreSynced() throws Exception {
        MinecraftServer server = server();
        EntityPlayerMP p = login(server, "Sam"), q = login(server, "Watcher");
        server.tick(); // each starts tracking the other
        p.world.setWorldTime(18000L);
        assertEquals(EnumStatus.OK, p.trySleep(new BlockPos(2, 4, 2)));
        assertEquals(1, sent(q, S0APacketUseBed.class).size());
        assertEquals(1, sent(p, S0APacketUseBed.class).size());
        p.wakeUpPlayer(true, true, false);
        assertEquals(new S0BPacketAnimation(p, 2), last(q, S0BPacketAnimation.class));
        assertEquals(new S0BPacketAnimation(p, 2), last(p, S0BPacketAnimation.class));
        EntityHorse horse = new EntityHorse(p.world);
        p.mountEntity(horse);
        p.mountEntity(horse);
        assertEquals(List.of(new S1BPacketEntityAttach(0, p, horse)), sent(p, S1BPacketEntityAttach.class));
        p.setEntityActionState(2.0F, 0.5F, true, true);
        assertEquals(List.of(0.0F, 0.5F, true, true), List.of(p.moveStrafing, p.moveForward, p.isJumping, p.isSneaking()));
        p.mountEntity(null);
        server.dedicated = true; // falls pass the spawn protection
        for (int i = 0; i < 6; i++) p.handleFalling(-1.0D, false);
        p.handleFalling(0.0D, true);
        assertEquals(17.0F, p.getHealth());
    }

    @Test
    void itemUseEffectsPickupsAndCriticalsAreSent() throws Exception {
        EntityPlayerMP p = login(server(), "Eve");
        Item stew = new Item() {
            @Override
            public EnumAction getItemUseAction(ItemStack stack) { return EnumAction.EAT; }
        };
        p.setItemInUse(new ItemStack(stew), 2);
        assertEquals(new S0BPacketAnimation(p, 3), last(p, S0BPacketAnimation.class));
        PotionEffect speed = new PotionEffect(Potion.moveSpeed, 2, 0);
        p.addPotionEffect(speed);
        p.addPotionEffect(speed);
        p.netHandler.update();
        p.netHandler.update();
        assertEquals(List.of(new S1APacketEntityStatus(p, (byte) 9)), sent(p, S1APacketEntityStatus.class));
        int id = p.getEntityId();
        assertEquals(List.of(new S1DPacketEntityEffect(id, speed), new S1DPacketEntityEffect(id, speed)), sent(p, S1DPacketEntityEffect.class));
        assertEquals(List.of(new S1EPacketRemoveEntityEffect(id, speed)), sent(p, S1EPacketRemoveEntityEffect.class));
        EntityHorse horse = new EntityHorse(p.world);
        p.inventory.mainInventory[12] = new ItemStack(stew);
        p.onItemPickup(horse, 1);
        assertEquals(12, last(p, S2FPacketSetSlot.class).slot());
        p.fallDistance = 1.0F;
        p.onGround = false;
        p.attackTargetEntityWithCurrentItem(horse);
        assertEquals(new S0BPacketAnimation(horse, 4), last(p, S0BPacketAnimation.class));
    }

    @Test
    void spectatorModeFollowsTargetsAndHidesThePlayer() throws Exception {
        MinecraftServer server = server();
        EntityPlayerMP p = login(server, "Spec"), q = login(server, "Other");
        p.setGameType(GameType.SPECTATOR);
        assertEquals(new S2BPacketChangeGameState(3, 3.0F), last(p, S2BPacketChangeGameState.class));
        assertTrue(last(p, S39PacketPlayerAbilities.class).flying());
        assertTrue(p.noClip);
        assertFalse(p.isSpectatedByPlayer(q));
        assertTrue(q.isSpectatedByPlayer(p));
        EntityHorse horse = new EntityHorse(p.world);
        horse.setPosition(5.0D, 4.0D, 5.0D);
        p.world.spawnEntity(horse);
        p.attackTargetEntityWithCurrentItem(horse);
        assertEquals(new S36PacketSpectate(horse), last(p, S36PacketSpectate.class));
        assertEquals(20.0F, horse.getHealth());
        horse.setPosition(7.0D, 4.0D, 7.0D);
        p.onUpdate();
        assertEquals(List.of(7.0D, 7.0D), List.of(p.posX, p.posZ));
        horse.setDead();
        p.onUpdate();
        assertEquals(p, p.getSpectatingEntity());
        assertEquals(new S36PacketSpectate(p), last(p, S36PacketSpectate.class));
        p.setGameType(GameType.CREATIVE);
        assertTrue(p.capabilities.isCreativeMode && !p.isSpectator());
    }

    @Test
    void chatPermissionsAndClientSettings() throws Exception {
        MinecraftServer server = server();
        EntityPlayerMP p = login(server, "Cora");
        p.sendMessage(new ChatComponentText("hi"));
        assertEquals(new S02PacketChat(new ChatComponentText("hi")), last(p, S02PacketChat.class));
        assertTrue(p.canCommandSenderUseCommand(4, "tell"));
        assertTrue(p.canCommandSenderUseCommand(4, "seed"));
        server.dedicated = true;
        assertFalse(p.canCommandSenderUseCommand(0, "seed"));
        server.getConfigurationManager().getOppedPlayers().addEntry(new LeveledGameProfile(p.getGameProfile(), 2));
        assertTrue(p.canCommandSenderUseCommand(2, "kill"));
        assertFalse(p.canCommandSenderUseCommand(3, "kill"));
        assertEquals("10.0.0.2", p.getPlayerIP());
        p.handleClientSettings(new ClientSettings("de_DE", 8, ChatVisibility.SYSTEM, false, 0x7F));
        assertEquals(ChatVisibility.SYSTEM, p.getChatVisibility());
        assertEquals((byte) 0x7F, p.getDataWatcher().getWatchableObjectByte(10));
        p.loadResourcePack("http://pack", "abc");
        assertEquals(new S48PacketResourcePackSend("http://pack", "abc"), last(p, S48PacketResourcePackSend.class));
    }

    @Test
    void removalsAreBatchedAndCarriedToTheRespawnedPlayer() throws Exception {
        MinecraftServer server = server();
        EntityPlayerMP p = login(server, "Rem"), q = login(server, "Gone");
        EntityHorse horse = new EntityHorse(p.world);
        horse.setPosition(p.posX + 2.0D, 4.0D, p.posZ);
        p.world.spawnEntity(horse);
        server.tick(); // p now tracks q and the horse
        horse.setDead();
        p.world.removePlayerEntityDangerously(q);
        server.tick(); // q's removal goes at once, the horse's is queued
        assertEquals(1, sent(p, S19PacketEntityStatus.class).size());
        assertArrayEquals(new int[] {q.getEntityId()}, last(p, S19PacketEntityStatus.class).entityIds());
        EntityPlayerMP respawned = new EntityPlayerMP(server, p.getServerForPlayer(), p.getGameProfile(), new ItemInWorldManager());
        respawned.netHandler = p.netHandler;
        respawned.copyFrom(p, false);
        respawned.onUpdate();
        assertArrayEquals(new int[] {horse.getEntityId()}, last(p, S19PacketEntityStatus.class).entityIds());
    }
}
