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
    final List<Object> seen = new ArrayList<>();
    final Object recorder = new Object() {
        @EventHandler
        private void on(Object event) { seen.add(event); }
    };
    Minecraft mc;

    @BeforeEach
    void start() {
        mc = Main.startGame();
        Client.eventBus.register(recorder);
    }

    @AfterEach
    void stop() {
        Client.eventBus.unregister(recorder);
    }

    List<String> type(String line) {
        return Worlds.type(mc, line);
    }

    long count(Class<?> type) {
        return seen.stream().filter(type::isInstance).count();
    }

    @Test
    void startRunsCommandsAndChatAndOneTickPerLine() {
        assertSame(Client.INSTANCE, mc.client);
        assertEquals(List.of("<Player> hello"), type("hello"));
        assertEquals("hello", ((ChatPacket) mc.player.connection.sentPackets.get(0)).getMessage());
        assertEquals(1, mc.player.ticksExisted);
        for (Class<?> c : List.of(TickEvent.class, UpdateEvent.class, RenderEvent.class, TargetEvent.class)) assertEquals(1, count(c), c.getName());
        assertEquals(2, count(EventMotionUpdate.class));
        assertEquals(EventState.POST, ((EventMotionUpdate) seen.stream().filter(EventMotionUpdate.class::isInstance).skip(1).findFirst().get()).state);
        assertTrue(count(MotionEvent.class) > 0 && count(CollisionEvent.class) > 0);

        int sent = mc.player.connection.sentPackets.size();
        List<String> out = type(".NoSuch thing");
        assertEquals("Unknown command: .NoSuch", out.get(0));
        assertTrue(out.contains("Usage: .toggle <module>"));
        assertEquals(sent + 1, mc.player.connection.sentPackets.size(), "only the movement packet went out");

        mc.player.setHealth(0.0F);
        for (int i = 0; i < 20; i++) mc.runTick();
        assertEquals(1, count(RespawnEvent.class));
        assertTrue(mc.player.isAlive());
    }

    @Test
    void toggleSwitchesTheNamedModuleAndItsMode() {
        Module bobbing = Client.INSTANCE.getModules().getModule(RealBobbingModule.class);
        assertEquals(List.of("RealBobbing enabled."), type(".toggle realbobbing"));
        ToggleEvent toggled = (ToggleEvent) seen.stream().filter(ToggleEvent.class::isInstance).findFirst().get();
        assertTrue(bobbing.isEnabled() && toggled.module == bobbing && toggled.enabled);
        assertEquals(List.of("RealBobbing disabled."), type(".TOGGLE RealBobbing"));
        assertFalse(bobbing.isEnabled());
        List<String> out = type(".toggle NoSuch");
        assertEquals("Usage: .toggle <module>", out.get(0));
        assertTrue(out.get(1).startsWith("Modules: ") && out.get(1).contains("Friends, ") && out.get(1).contains(", RealBobbing"));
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
        assertTrue(friends.isEnabled());
        Player bob = new EntityPlayerSP(mc.world, new GameProfile(UUID.randomUUID(), "Bob"));
        assertEquals(List.of("Added friend: Bob"), type(".friend Bob"));
        assertTrue(friends.isFriend("bOB") && friends.isFriend(bob));
        assertEquals(List.of("Removed friend: BOB"), type(".friend BOB"));
        assertFalse(friends.isFriend(bob));
        assertEquals(List.of("Usage: .friend <name>"), type(".friend Bob Alice"));
    }

    @Test
    void settingsIgnoreCaseAndPostChanges() {
        SettingsList settings = Client.settings;
        assertFalse(settings.getEntry("OTHER.VanillaAnimation").getBoolean());
        settings.set("Other.vanillaanimation", true);
        assertTrue(settings.getEntry("other.vanillaanimation").getBoolean());
        settings.set("other.vanillaanimation", false);
        int entries = settings.getEntries().size();
        settings.set("no.such.key", 1);
        assertNull(settings.getEntry("no.such.key"));
        assertEquals(entries, settings.getEntries().size());
        assertEquals(2, count(SettingChangedEvent.class));
    }

    @Test
    void modulesSortByNameAndByNameLength() {
        ModuleManager modules = Client.INSTANCE.getModules();
        List<String> byName = modules.getModulesByName().stream().map(Module::getName).toList();
        List<String> byLength = modules.getModulesByNameLength().stream().map(Module::getName).toList();
        for (int i = 1; i < byName.size(); i++) {
            assertTrue(byName.get(i - 1).compareTo(byName.get(i)) < 0);
            assertTrue(byLength.get(i - 1).length() <= byLength.get(i).length());
        }
        assertTrue(byName.indexOf("AutoBlock") < byName.indexOf("Friends") && byLength.indexOf("Friends") < byLength.indexOf("AutoBlock"));

        // each frame, the suffixes of the switched-on modules down the top left corner, shortest name first
        Witch witch = new Witch(mc.world);
        witch.setPositionAndRotation(2.5D, 1.0D, 0.5D, 0.0F, 0.0F);
        mc.world.spawnEntity(witch);
        type(".toggle RealBobbing");
        type(".toggle Aura");
        type(".toggle RealBobbing");
        mc.fontRenderer.drawn.clear();
        mc.renderFrame();
        assertEquals(List.of(new FontRenderer.Text("Aura \u00a77[\u00a7fSwitch\u00a77, \u00a7f1\u00a77]", 2, 2, 0xFFFFFF, true),
                new FontRenderer.Text("Friends", 2, 12, 0xFFFFFF, true)), mc.fontRenderer.drawn);
        type(".toggle Aura");
    }
}
