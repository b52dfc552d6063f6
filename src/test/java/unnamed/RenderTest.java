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
        for (Module m : Client.INSTANCE.getModules().getModuleList()) if (!(m instanceof Friends)) m.setEnabled(false);
        Client.INSTANCE.getModules().getModule(Friends.class).remove("Alice");
    }

    void type(String line) {
        mc.player.sendChatMessage(line);
        mc.runTick();
        mc.renderFrame();
    }

    /** A frame on its own; the font, tessellator and boxes then hold what it drew. */
    void frame() {
        mc.fontRenderer.drawn.clear();
        Tessellator.getInstance().drawn.clear();
        RenderUtils.boxes.clear();
        mc.renderFrame();
    }

    Player spawnPlayer(String name, double x, float health) {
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
        List<FontRenderer.Text> tags = new ArrayList<>();
        for (Object[] t : new Object[][] {{"Bob \u00a7610.0", -24}, {"\u00a7bAlice \u00a7220.0", -30}, {"Ghost \u00a742.0", -27}}) {
            // first through walls (depth test off), then again with it on
            tags.add(new FontRenderer.Text((String) t[0], (Integer) t[1], 0, -1, false));
            tags.add(new FontRenderer.Text((String) t[0], (Integer) t[1], 0, -1, true));
        }
        assertEquals(tags, mc.fontRenderer.drawn);
        assertEquals(12, Tessellator.getInstance().drawn.size());
        assertEquals(0.5D, Tessellator.getInstance().drawn.get(0)[6]);

        type(".toggle EntityFilter");
        frame();
        assertEquals(tags.subList(0, 4), mc.fontRenderer.drawn);
    }
}
