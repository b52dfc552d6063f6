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

    /** Types the line into chat, then a tick and a frame, as Main does; returns the chat it gave. */
    List<String> type(String line) {
        mc.chatGui.lines.clear();
        mc.player.sendChatMessage(line);
        mc.runTick();
        mc.renderFrame();
        return new ArrayList<>(mc.chatGui.lines);
    }

    /** The packets the player sent from the given index on, chat and movement packets left out. */
    List<Packet> sentFrom(int from) {
        List<Packet> sent = mc.player.connection.sentPackets;
        return sent.subList(from, sent.size()).stream().filter(p -> !(p instanceof ChatPacket || p instanceof PositionLookPacket)).toList();
    }

    /** Another player standing at x, 1, z. */
    Player player(String name, double x, double z) {
        Player p = new Player(mc.world, new GameProfile(UUID.randomUUID(), name)) {};
        p.setPositionAndRotation(x, 1.0D, z, 0.0F, 0.0F);
        mc.world.spawnEntity(p);
        return p;
    }

    PositionLookPacket lastLook() {
        List<Packet> sent = mc.player.connection.sentPackets;
        for (int i = sent.size() - 1; ; i--) if (sent.get(i) instanceof PositionLookPacket) return (PositionLookPacket) sent.get(i);
    }

    @Test
    void autoSoupUsesAStewBySlotPacketsWhenHealthIsLow() throws InterruptedException {
        ItemStack stew = new ItemStack(Items.mushroom_stew);
        mc.player.inventory.mainInventory[3] = stew;
        mc.player.setHealth(12.0F);
        type(".toggle AutoSoup");
        Thread.sleep(250);
        int sent = mc.player.connection.sentPackets.size();
        mc.runTick();
        assertEquals(List.of(), sentFrom(sent), "not under 12");
        mc.player.setHealth(11.0F);
        mc.runTick();
        List<Packet> used = sentFrom(sent);
        assertEquals(3, used.size());
        assertEquals(List.of(3, 0), List.of(((PacketSlot) used.get(0)).slotId, ((PacketSlot) used.get(2)).slotId));
        assertTrue(used.get(1) instanceof PacketState);
        assertEquals(0, mc.player.inventory.currentItem);

        // a stew outside the hotbar is first swapped into the slot next to the held one
        mc.player.inventory.mainInventory[3] = null;
        mc.player.inventory.mainInventory[20] = stew;
        sent = mc.player.connection.sentPackets.size();
        mc.runTick();
        assertEquals(List.of(), sentFrom(sent), "200 ms between stews");
        Thread.sleep(250);
        mc.runTick();
        assertSame(stew, mc.player.inventory.mainInventory[1]);
        assertNull(mc.player.inventory.mainInventory[20]);
        assertEquals(1, ((PacketSlot) sentFrom(sent).get(0)).slotId);
    }

    @Test
    void noVelocityDropsVelocityPacketsForThePlayerOnly() {
        Player bob = player("Bob", 3.5D, 0.5D);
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
