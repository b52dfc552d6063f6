package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientTest {
    static class Recorder {
        final List<Object> seen = new ArrayList<>();

        @EventHandler
        private void on(Object event) {
            seen.add(event);
        }
    }

    Minecraft mc;
    Recorder recorder = new Recorder();

    @BeforeEach
    void start() {
        mc = Main.startGame();
        Client.eventBus.register(recorder);
    }

    @AfterEach
    void stop() {
        Client.eventBus.unregister(recorder);
    }

    /** Types the line into chat and runs a tick and a frame, as Main does; returns the chat lines it gave. */
    List<String> type(String line) {
        mc.chatGui.lines.clear();
        mc.player.sendChatMessage(line);
        mc.runTick();
        mc.renderFrame();
        return new ArrayList<>(mc.chatGui.lines);
    }

    <T> List<T> seen(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Object e : recorder.seen) if (type.isInstance(e)) out.add(type.cast(e));
        return out;
    }

    @Test
    void startRunsCommandsAndChatAndOneTickPerLine() {
        assertSame(Client.INSTANCE, mc.client);
        assertNotNull(Client.INSTANCE.getModules().getModule(RealBobbingModule.class));
        assertNotNull(Client.INSTANCE.getModules().getModule("friends"));

        assertEquals(List.of("<Player> hello"), type("hello"));
        assertEquals("hello", ((ChatPacket) mc.player.connection.sentPackets.get(0)).getMessage());
        assertEquals(1, mc.player.ticksExisted);
        assertEquals(1, seen(TickEvent.class).size());
        assertEquals(1, seen(UpdateEvent.class).size());
        List<EventMotionUpdate> motion = seen(EventMotionUpdate.class);
        assertEquals(EventState.PRE, motion.get(0).state);
        assertEquals(EventState.POST, motion.get(1).state);
        assertFalse(seen(MotionEvent.class).isEmpty());
        assertFalse(seen(CollisionEvent.class).isEmpty(), "the floor box under the player");
        assertEquals(1, seen(RenderEvent.class).size());
        assertEquals(1, seen(TargetEvent.class).size());

        int sent = mc.player.connection.sentPackets.size();
        List<String> out = type(".NoSuch thing");
        assertEquals("Unknown command: .NoSuch", out.get(0));
        assertTrue(out.contains("Usage: .toggle <module>"));
        assertFalse(out.contains("<Player> .NoSuch thing"));
        assertEquals(sent + 1, mc.player.connection.sentPackets.size(), "only the movement packet went out");
        assertTrue(mc.player.connection.sentPackets.get(sent) instanceof PositionLookPacket);

        mc.player.setHealth(0.0F);
        for (int i = 0; i < 20; i++) mc.runTick();
        assertEquals(1, seen(RespawnEvent.class).size());
        assertTrue(mc.player.isAlive());
    }

    @Test
    void toggleSwitchesTheNamedModuleAndItsMode() {
        Module bobbing = Client.INSTANCE.getModules().getModule(RealBobbingModule.class);
        assertEquals(List.of("RealBobbing enabled."), type(".toggle realbobbing"));
        assertTrue(bobbing.isEnabled());
        ToggleEvent toggled = seen(ToggleEvent.class).get(0);
        assertSame(bobbing, toggled.module);
        assertTrue(toggled.enabled);
        assertEquals(List.of("RealBobbing disabled."), type(".TOGGLE RealBobbing"));
        assertFalse(bobbing.isEnabled());

        List<String> out = type(".toggle NoSuch");
        assertEquals("Usage: .toggle <module>", out.get(0));
        assertTrue(out.get(1).startsWith("Modules: ") && out.get(1).contains("RealBobbing"));
        assertEquals(out, type(".toggle"));

        Module parent = new Module("TestParent", Category.Movement, false);
        ModuleMode first = new ModuleMode("First", "TestParent"), second = new ModuleMode("Second", "TestParent");
        List<Module> list = Client.INSTANCE.getModules().getModuleList();
        list.addAll(List.of(parent, first, second));
        try {
            type(".toggle testparent");
            assertTrue(first.isEnabled() && !second.isEnabled(), "the first mode is the chosen one");
            type(".toggle testparent");
            assertFalse(first.isEnabled());
        } finally {
            list.removeAll(List.of(parent, first, second));
        }
    }

    @Test
    void friendAddsAndRemoves() {
        Friends friends = Client.INSTANCE.getModules().getModule(Friends.class);
        assertTrue(friends.isEnabled(), "friends are honoured from the start");
        Player bob = new EntityPlayerSP(mc.world, new GameProfile(UUID.randomUUID(), "Bob"));
        assertEquals(List.of("Added friend: Bob"), type(".friend Bob"));
        assertTrue(friends.isFriend("bOB") && friends.isFriend(bob));
        assertEquals(List.of("Removed friend: BOB"), type(".friend BOB"));
        assertFalse(friends.isFriend(bob));
        assertEquals(List.of("Usage: .friend <name>"), type(".friend"));
        assertEquals(List.of("Usage: .friend <name>"), type(".friend Bob Alice"));
    }

    @Test
    void settingsIgnoreCaseAndPostChanges() {
        SettingsList settings = Client.settings;
        assertFalse(settings.getEntry("OTHER.VanillaAnimation").getBoolean());
        settings.set("Other.vanillaanimation", true);
        try {
            assertTrue(settings.getEntry("other.vanillaanimation").getBoolean());
            assertEquals(1, seen(SettingChangedEvent.class).size());
        } finally {
            settings.set("other.vanillaanimation", false);
        }
        int entries = settings.getEntries().size();
        settings.set("no.such.key", 1);
        assertNull(settings.getEntry("no.such.key"));
        assertEquals(entries, settings.getEntries().size());
        assertEquals(2, seen(SettingChangedEvent.class).size());
    }

    @Test
    void modulesSortByNameAndByNameLength() {
        ModuleManager modules = Client.INSTANCE.getModules();
        List<Module> byName = modules.getModulesByName(), byLength = modules.getModulesByNameLength();
        assertEquals(modules.getModuleList().size(), byName.size());
        for (int i = 1; i < byName.size(); i++) {
            assertTrue(byName.get(i - 1).getName().compareTo(byName.get(i).getName()) < 0);
            assertTrue(byLength.get(i - 1).getName().length() <= byLength.get(i).getName().length());
        }
    }
}
