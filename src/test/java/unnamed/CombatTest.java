package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CombatTest {
    Minecraft mc;

    @BeforeEach
    void start() {
        mc = Main.startGame();
        mc.playerController.attacked.clear();
    }

    @AfterEach
    void stop() {
        for (Module m : Client.INSTANCE.getModules().getModuleList()) if (!(m instanceof Friends)) m.setEnabled(false);
    }

    List<String> type(String line) {
        return Worlds.type(mc, line);
    }

    /** The packets sent from index on, chat and movement left out. */
    List<Packet> sentFrom(int from) {
        List<Packet> sent = mc.player.connection.sentPackets;
        return sent.subList(from, sent.size()).stream().filter(p -> !(p instanceof ChatPacket || p instanceof PositionLookPacket)).toList();
    }

    Player spawnPlayer(String name, double x, double z) {
        Player p = new Player(mc.world, new GameProfile(UUID.randomUUID(), name)) {};
        p.setPositionAndRotation(x, 1.0D, z, 0.0F, 0.0F);
        mc.world.spawnEntity(p);
        return p;
    }

    void tickAfter(long ms) throws InterruptedException {
        Thread.sleep(ms);
        mc.runTick();
    }

    PositionLookPacket lastLook() {
        List<Packet> sent = mc.player.connection.sentPackets;
        for (int i = sent.size() - 1; ; i--) if (sent.get(i) instanceof PositionLookPacket) return (PositionLookPacket) sent.get(i);
    }

    @Test
    void auraCommandChangesAuraSettings() {
        assertEquals(List.of("Range changed to: 5.257"), type(".aura range 5.257"));
        assertEquals(5.26D, Client.settings.getEntry("aura.range").getDouble());
        for (String bad : List.of(".aura range x", ".aura delay", ".aura", ".aura nosuch")) assertEquals(List.of("Usage: .aura team/autoblock/switch/single/mob/player/delay [value]/range [value]"), type(bad));
        List<String> said = new ArrayList<>();
        for (String line : List.of("Delay 100", "autoblock", "single", "team", "mob", "player")) said.addAll(type(".AURA " + line));
        assertEquals(List.of("Delay changed to: 100", "Auto Block set to: false", "Mode changed to: Single", "Team: true", "Mob Attack mode set to : false", "Player Attack mode set to : false"), said);
        assertTrue(AuraModule.team && !AuraModule.mobs && !AuraModule.players && !Client.settings.getEntry("aura.autoblock").getBoolean());
        assertEquals(List.of("single", 100.0D), List.of(Client.settings.getEntry("aura.mode").getValue(), Client.settings.getEntry("aura.delay").getDouble()));
        for (String line : List.of("autoblock", "switch", "team", "mob", "player", "range 4.3", "delay 70")) type(".aura " + line);
    }

    @Test
    void auraAimsOnPreAndHitsOnPostAfterTheDelay() throws InterruptedException {
        AuraModule aura = Client.INSTANCE.getModules().getModule(AuraModule.class);
        Player bob = spawnPlayer("Bob", 3.5D, 0.5D);
        spawnPlayer("Far", 0.5D, 5.5D);
        Thread.sleep(100);
        type(".toggle Aura");
        assertArrayEquals(new float[] {-90.0F, 0.0F}, new float[] {lastLook().yaw, lastLook().pitch}, 0.01F, "east at Bob");
        assertEquals(List.of(bob), mc.playerController.attacked);
        assertEquals(19.0F, bob.getHealth());
        assertTrue(mc.player.isSwingInProgress);
        mc.runTick();
        assertEquals(1, mc.playerController.attacked.size(), "70 ms delay");
        assertEquals("Aura §7[§fSwitch§7, §f1§7]", aura.getSuffix());
        PositionLookPacket look = new PositionLookPacket(0.5D, 1.0D, 0.5D, 0.0F, 0.0F, true);
        mc.player.connection.sendPacket(look);
        assertEquals(-90.0F, look.yaw, 0.01F, "re-aimed");

        // sword, Criticals, no AutoBlock: blocks, then unblocks, hops, hits critically
        mc.player.inventory.mainInventory[0] = new ItemStack(new SwordItem(ToolMaterial.IRON));
        type(".toggle Criticals");
        Thread.sleep(100);
        int sent = mc.player.connection.sentPackets.size();
        mc.runTick();
        assertTrue(mc.player.isBlocking());
        assertEquals(List.of(C07PacketPlayerDigging.class, PositionPacket.class, PositionPacket.class), sentFrom(sent).stream().map(Object::getClass).toList());
        assertEquals(2, mc.playerController.attacked.size());
        assertTrue(mc.world.events.contains("particle crit Bob"));

        mc.player.setHealth(0.0F);
        for (int i = 0; i < 20; i++) mc.runTick();
        assertFalse(aura.isEnabled());
        assertTrue(mc.chatGui.lines.contains("Auto Disabled Aura by Respawn."));
    }

    @Test
    void auraLeavesOutFriendsTeamMatesHiddenTargetsAndMobsWhenAsked() throws InterruptedException {
        List<Entity> hit = mc.playerController.attacked;
        Player bob = spawnPlayer("Bob", 2.5D, 0.5D), al = spawnPlayer("Al", 0.5D, 3.5D);
        EntityLivingBase mob = new EntityLivingBase(mc.world) {};
        mob.setPositionAndRotation(-3.5D, 1.0D, 0.5D, 0.0F, 0.0F);
        mc.world.spawnEntity(mob);
        Thread.sleep(600);
        type(".friend Bob");
        type(".toggle Aura");
        assertEquals(List.of(al), hit, "not a friend");
        type(".friend Bob");
        type(".aura single");
        tickAfter(100);
        assertSame(bob, hit.get(1), "single takes the nearest");
        type(".aura switch");
        tickAfter(550);
        tickAfter(550);
        assertNotSame(hit.get(2), hit.get(3), "switch: the next after 500 ms");

        Team blue = new Team("blue"), red = new Team("red");
        blue.color = "\u00a79";
        red.color = "\u00a7c";
        mc.world.getScoreboard().addPlayerToTeam("Player", blue);
        mc.world.getScoreboard().addPlayerToTeam("Bob", blue);
        mc.world.getScoreboard().addPlayerToTeam("Al", red);
        type(".aura single");
        type(".aura team");
        tickAfter(100);
        assertSame(al, hit.get(4), "Bob, the nearest, is a team mate");
        type(".aura team");
        tickAfter(100);
        assertSame(bob, hit.get(5), "team mode off");
        type(".aura team");
        type(".aura player");
        tickAfter(100);
        assertSame(mob, hit.get(6), "players off");
        mc.world.setBlockState(new BlockPos(-2, 2, 0), Blocks.stone.getDefaultState());
        tickAfter(100);
        assertEquals(7, hit.size(), "hidden: only within 3.5");
        mob.setPosition(-2.5D, 1.0D, 0.5D);
        tickAfter(100);
        assertSame(mob, hit.get(7));
        type(".aura mob");
        tickAfter(100);
        assertEquals(8, hit.size());
        for (String line : List.of("team", "player", "mob", "switch")) type(".aura " + line);
    }

    @Test
    void chestAuraAimsAtAnUnlootedChestAndOpensIt() throws InterruptedException {
        BlockPos chest = new BlockPos(3, 1, 0);
        mc.world.setBlockState(chest, Blocks.chest.getDefaultState());
        mc.world.setBlockState(chest.south(), Blocks.chest.getDefaultState());
        type(".toggle ChestAura");
        tickAfter(550);
        assertEquals(-90.0F, lastLook().yaw, 0.01F, "three blocks off is within reach");
        assertTrue(lastLook().pitch > 0.0F, "down at the chest");
        assertTrue(mc.currentScreen instanceof GuiChest);
        mc.runTick();
        assertTrue(ChestAura.getLootedChests().containsAll(List.of(chest, chest.south())));
        mc.currentScreen = null;
        tickAfter(550);
        assertNull(mc.currentScreen, "looted");
        type(".toggle ChestAura");
        assertEquals(List.of(), ChestAura.getLootedChests());
    }

    @Test
    void followFacesAndWalksToTheTargetAndStopsWithinTwo() {
        KeyBinding forward = mc.gameSettings.keyBindForward;
        assertEquals(List.of("do .follow <Target> to start following!", "Follow enabled."), type(".toggle Follow"));
        Player bob = spawnPlayer("Bob", 6.5D, 0.5D);
        type(".follow bob");
        assertEquals(-90.0F, mc.player.rotationYaw, 0.01F);
        for (int i = 0; i < 100 && forward.pressed; i++) mc.runTick();
        assertFalse(forward.pressed);
        assertTrue(bob.getDistanceToEntity(mc.player) < 2.0F && mc.player.posX > 4.0D);
        type(".follow null");
    }

    @Test
    void autoArmorTakesOffTheWorsePieceThenPutsOnTheBest() throws InterruptedException {
        ItemArmor iron = new ItemArmor(0, 2), diamond = new ItemArmor(0, 3);
        iron.register(306, "helmetIron");
        diamond.register(310, "helmetDiamond");
        ItemStack worn = new ItemStack(iron), protectedIron = new ItemStack(iron);
        NBTTagCompound ench = new NBTTagCompound(), tag = new NBTTagCompound();
        ench.setShort("id", (short) Enchantment.protection.effectId);
        ench.setShort("lvl", (short) 2);
        tag.setTag("ench", new NBTTagList());
        tag.getTagList("ench", 10).appendTag(ench);
        protectedIron.setTagCompound(tag);
        PlayerInventory inv = mc.player.inventory;
        inv.armorInventory[3] = worn;
        inv.mainInventory[20] = new ItemStack(diamond);
        inv.mainInventory[30] = protectedIron;
        type(".toggle Aura");
        type(".toggle AutoArmor");
        tickAfter(400);
        assertSame(worn, inv.armorInventory[3], "not while Aura is on");
        type(".toggle Aura");
        assertSame(worn, inv.getItemStack(), "taken off first");
        assertNull(inv.armorInventory[3]);
        tickAfter(400);
        assertEquals(tag, inv.armorInventory[3].getTagCompound(), "2 + Protection 2 beats 3");
        assertTrue(inv.getItemStack() == null && inv.mainInventory[30] == null);
        assertTrue(mc.world.loadedEntityList.stream().anyMatch(e -> e instanceof EntityItem && ((EntityItem) e).getEntityItem() == worn), "dropped");
    }

    @Test
    void blockHelperReadsTheBlocksAroundThePlayerAndAimsAtThem() {
        mc.runTick();
        mc.runTick();
        assertNull(BlockHelper.getBlockName(Blocks.air));
        assertEquals("stone", BlockHelper.getBlockName(Blocks.stone));
        assertSame(Blocks.grass, BlockHelper.findTopBlock(mc.player, -1.0D));
        assertSame(Blocks.air, BlockHelper.findTopBlock(mc.player, 0.0D));
        assertTrue(mc.player.onGround && BlockHelper.isValidSurface());
        assertFalse(BlockHelper.isClearSpace() || BlockHelper.containsSpecialBlock() || BlockHelper.isInsideBlock());
        mc.world.setBlockState(new BlockPos(0, 1, 0), Blocks.web.getDefaultState());
        assertTrue(BlockHelper.containsSpecialBlock());
        mc.world.setBlockState(new BlockPos(0, 2, 0), Blocks.stone.getDefaultState());
        assertTrue(BlockHelper.isInsideBlock());
        mc.player.onGround = false;
        assertTrue(BlockHelper.isValidSurface(), "stone a block up");
        mc.world.setBlockState(new BlockPos(0, 2, 0), Blocks.chest.getDefaultState());
        assertFalse(BlockHelper.isValidSurface());

        assertArrayEquals(new float[] {-90.0F, 0.0F}, BlockHelper.getAnglesTo(3, 1.62D, 0), 0.01F, "aimed a block under the eyes");
        assertEquals(0.0F, BlockHelper.getAnglesTo(0, 1, 3)[0], 0.01F);
        assertTrue(BlockHelper.getAnglesTo(0, 1, 3)[1] > 0.0F, "down");
        float[] up = BlockHelper.getAnglesFromOffset(3, 1, 0, Direction.UP), down = BlockHelper.getAnglesFromOffset(3, 1, 0, Direction.DOWN);
        assertEquals(-90.0F, up[0], 0.01F);
        assertTrue(up[1] < down[1]);
        mc.player.setPosition(0.5D, 10.0D, 0.5D);
        assertTrue(BlockHelper.isClearSpace());
    }

    @Test
    void autoSoupUsesAStewBySlotPacketsWhenHealthIsLow() throws InterruptedException {
        ItemStack stew = new ItemStack(Items.mushroom_stew), main[] = mc.player.inventory.mainInventory;
        main[3] = stew;
        mc.player.setHealth(12.0F);
        type(".toggle AutoSoup");
        Thread.sleep(250);
        int sent = mc.player.connection.sentPackets.size();
        mc.runTick();
        assertEquals(List.of(), sentFrom(sent), "not under 12");
        mc.player.setHealth(11.0F);
        mc.runTick();
        List<Packet> used = sentFrom(sent);
        assertEquals(List.of(3, 0), List.of(((PacketSlot) used.get(0)).slotId, ((PacketSlot) used.get(2)).slotId));
        assertTrue(used.size() == 3 && used.get(1) instanceof PacketState && mc.player.inventory.currentItem == 0);

        // a stew outside the hotbar is first swapped next to the held slot
        main[3] = null;
        main[20] = stew;
        sent = mc.player.connection.sentPackets.size();
        mc.runTick();
        assertEquals(List.of(), sentFrom(sent), "200 ms");
        tickAfter(250);
        assertTrue(main[1] == stew && main[20] == null);
        assertEquals(1, ((PacketSlot) sentFrom(sent).get(0)).slotId);
    }

    @Test
    void noVelocityDropsVelocityPacketsForThePlayerOnly() {
        Player bob = spawnPlayer("Bob", 3.5D, 0.5D);
        type(".toggle NoVelocity");
        mc.player.motionY = 0.0D;
        mc.player.connection.receive(new VelocityPacket(mc.player.getEntityId(), 0.0D, 0.5D, 0.0D));
        mc.player.connection.receive(new VelocityPacket(bob.getEntityId(), 0.0D, 0.5D, 0.0D));
        assertEquals(0.0D, mc.player.motionY);
        assertEquals(0.5D, bob.motionY);
        type(".toggle NoVelocity");
        mc.player.connection.receive(new VelocityPacket(mc.player.getEntityId(), 0.0D, 0.5D, 0.0D));
        assertEquals(0.5D, mc.player.motionY);
    }
}
