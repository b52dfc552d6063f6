/*
 * Starts the game before each test, drives the NameTags, EntityESP, PlayerESP and Aura modules
 * through chat commands, renders a frame and compares what the font renderer, tessellator and
 * RenderUtils.boxes recorded. frame() clears those records first, so assertions see only the last
 * frame; Worlds.type has already run a tick and a frame of its own. Module state lives in the
 * shared Client.INSTANCE, so stop() switches off every module except Friends and removes the Alice
 * entry that tests add.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RenderTest {
    Minecraft mc;

    @BeforeEach
    void start() {
        mc = Main.startGame();
    }

    @AfterEach
    void stop() {
        // Friends stays on, and only the Alice entry the tests add is removed.
        for (Module m : Client.INSTANCE.getModules().getModuleList()) if (!(m instanceof Friends)) m.setEnabled(false);
        Client.INSTANCE.getModules().getModule(Friends.class).remove("Alice");
    }

    void type(String line) {
        Worlds.type(mc, line);
    }

    /** A frame on its own; the font, tessellator and boxes then hold what it drew. */
    void frame() {
        // Worlds.type already rendered a frame, so the records are cleared to keep only this one.
        mc.fontRenderer.drawn.clear();
        Tessellator.getInstance().drawn.clear();
        RenderUtils.boxes.clear();
        mc.renderFrame();
    }

    /** What the frame drew besides the module list (at x 2). */
    List<FontRenderer.Text> tags() {
        return mc.fontRenderer.drawn.stream().filter(t -> t.x() != 2).toList();
    }

    Player spawnPlayer(String name, double x, float health) {
        // The player is placed at y 1.0 and z 0.5 with yaw and pitch 0; only x varies per call.
        Player p = new FakePlayerEntity(mc.world, new GameProfile(UUID.randomUUID(), name));
        p.setPositionAndRotation(x, 1.0D, 0.5D, 0.0F, 0.0F);
        p.setHealth(health);
        mc.world.spawnEntity(p);
        return p;
    }

    @Test
    void nameTagsShowNameAndHealthColouredFriendsInAqua() {
        spawnPlayer("Bob", 3.5D, 10.0F);
        spawnPlayer("Alice", -3.5D, 20.0F);
        spawnPlayer("Ghost", 0.5D, 2.0F).setInvisible(true);
        type(".friend Alice");
        type(".toggle NameTags");
        frame();
        List<FontRenderer.Text> expected = new ArrayList<>();
        // Each tag is the name plus health. Alice, the friend, gets a §b prefix, and the health
        // code follows the health: 10 gives §6, 20 gives §2, 2 gives §4. The invisible Ghost still
        // gets a tag here.
        for (Object[] t : new Object[][] {{"Bob \u00a7610.0", -24}, {"\u00a7bAlice \u00a7220.0", -30}, {"Ghost \u00a742.0", -27}}) {
            // first through walls (depth test off), then again with it on
            expected.add(new FontRenderer.Text((String) t[0], (Integer) t[1], 0, -1, false));
            expected.add(new FontRenderer.Text((String) t[0], (Integer) t[1], 0, -1, true));
        }
        assertEquals(expected, tags());
        // Twelve tessellator entries for three tags means four per tag.
        assertEquals(12, Tessellator.getInstance().drawn.size());
        assertEquals(0.5D, Tessellator.getInstance().drawn.get(0)[6]);

        type(".toggle EntityFilter");
        frame();
        // With EntityFilter on, Ghost's two entries disappear and only the four for Bob and Alice
        // remain.
        assertEquals(expected.subList(0, 4), tags());
    }

    /**
     * Takes indexes 5 to 8 of a recorded box, which the tests compare as a colour with alpha.
     */
    double[] fill(int box) {
        return java.util.Arrays.copyOfRange(RenderUtils.boxes.get(box), 5, 9);
    }

    @Test
    void entityEspBoxesVisibleLivingEntitiesByKind() {
        NameTags nameTags = Client.INSTANCE.getModules().getModule(NameTags.class);
        type(".toggle NameTags");
        type(".friend Alice");
        spawnPlayer("Bob", 3.5D, 20.0F);
        spawnPlayer("Alice", -3.5D, 20.0F);
        Monster zombie = new Monster(mc.world) { };
        zombie.setPosition(0.5D, 1.0D, 3.5D);
        mc.world.spawnEntity(zombie);
        mc.world.spawnEntity(new SlimeEntity(mc.world));
        spawnPlayer("Ghost", 0.5D, 20.0F).setInvisible(true);
        // This is sent without a tick or frame, and the next assertion shows that enabling
        // EntityESP switched NameTags off at once.
        mc.player.sendChatMessage(".toggle EntityESP");
        assertFalse(nameTags.isEnabled());
        frame();
        assertFalse(nameTags.isEnabled(), "NameTags stays off while ESP is on");
        assertEquals(4, RenderUtils.boxes.size());
        assertArrayEquals(new double[] {3.0D, 0.0D, 0.0D}, java.util.Arrays.copyOf(RenderUtils.boxes.get(0), 3), 1e-9);
        assertArrayEquals(new double[] {0.0F, 0.6F, 1.0F, 0.25F}, fill(0));
        assertArrayEquals(new double[] {0.7F, 0.3F, 0.5F, 0.2F}, fill(1));
        assertArrayEquals(new double[] {1.0F, 0.0F, 0.0F, 0.2F}, fill(2));
        assertArrayEquals(new double[] {0.0F, 1.0F, 0.3F, 0.2F}, fill(3));
        // Only box 2 follows the zombie's hurtTime: its alpha drops from 0.2 to 0.15.
        zombie.hurtTime = 5;
        frame();
        assertArrayEquals(new double[] {1.0F, 0.0F, 0.0F, 0.15F}, fill(2));
        mc.player.sendChatMessage(".toggle EntityESP");
        assertTrue(nameTags.isEnabled(), "back on with ESP off");
    }

    @Test
    void playerEspBoxesPlayersAurasTargetRedFriendsSkipped() {
        type(".friend Alice");
        spawnPlayer("Carl", 2.5D, 20.0F);
        spawnPlayer("Bob", 7.5D, 20.0F);
        spawnPlayer("Alice", -1.5D, 20.0F);
        Monster zombie = new Monster(mc.world) { };
        zombie.setPosition(-6.5D, 1.0D, 0.5D);
        mc.world.spawnEntity(zombie);
        type(".toggle Aura");
        // Aura picks Carl rather than Bob, the zombie, or Alice, who was made a friend first.
        assertEquals("Carl", AuraModule.aimTarget.getName());
        type(".toggle PlayerESP");
        frame();
        // There are two boxes, for the non-friend players Carl and Bob. Alice and the zombie get
        // none.
        assertEquals(2, RenderUtils.boxes.size());
        // The full-red fill is Carl's, as the aura target, and the other fill is Bob's.
        assertArrayEquals(new double[] {1.0F, 102 / 255.0F, 113 / 255.0F, 0.2F}, fill(0));
        assertArrayEquals(new double[] {0.0F, 221 / 255.0F, 1.0F, 0.2F}, fill(1));
        // aimTarget is static and would outlive this test, so it is cleared by hand.
        AuraModule.aimTarget = null;
    }
}
