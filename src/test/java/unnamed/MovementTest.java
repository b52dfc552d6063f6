package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MovementTest {
    final List<MotionEvent> moves = new ArrayList<>();
    final List<Double> postMotionZ = new ArrayList<>();
    final Object recorder = new Object() {
        @EventHandler
        private void on(MotionEvent event) { moves.add(event); }

        @EventHandler
        private void on(EventMotionUpdate event) { if (event.state == EventState.POST) postMotionZ.add(mc.player.motionZ); }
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
        for (Module m : Client.INSTANCE.getModules().getModuleList()) if (!(m instanceof Friends)) m.setEnabled(false);
    }

    List<String> type(String line) {
        return Worlds.type(mc, line);
    }

    MotionEvent lastMove() {
        return moves.get(moves.size() - 1);
    }

    @Test
    void speedHopsAlongTheInput() {
        type(".toggle Speed");
        assertTrue(Client.INSTANCE.getModules().getModule(HopSpeed.class).isEnabled());
        mc.player.movementInput.moveForward = 1.0F;
        mc.runTick();
        double first = 1.35D * 0.2873D - 0.01D;
        // W goes along z at yaw 0
        assertEquals(0.0D, lastMove().x, 1e-9);
        assertEquals(first, lastMove().z, 1e-9);
        mc.runTick();
        assertEquals(0.4D, lastMove().y, 1e-9);
        assertEquals(first * 2.149D, lastMove().z, 1e-9);
        mc.player.movementInput.moveForward = 0.0F;
        mc.runTick();
        assertEquals(0.0D, lastMove().z);
    }

    @Test
    void longJumpLeapsAndSwitchesOffOnLanding() {
        mc.player.setPosition(0.5D, 1.0D, -6.5D);
        mc.runTick();
        mc.runTick();
        mc.player.movementInput.moveForward = 1.0F;
        type(".toggle LongJump");
        assertEquals(2.0D * 0.2873D - 0.01D, lastMove().z, 1e-9, "walking straight on starts the jump");
        mc.runTick();
        assertEquals(0.424D, lastMove().y, 1e-9);
        assertEquals((2.0D * 0.2873D - 0.01D) * 2.149802D, lastMove().z, 1e-9);
        LongJump longJump = Client.INSTANCE.getModules().getModule(LongJump.class);
        for (int i = 0; i < 30 && longJump.isEnabled(); i++) mc.runTick();
        assertFalse(longJump.isEnabled() || Client.INSTANCE.getModules().getModule(HypixelLongJump.class).isEnabled());
        assertTrue(mc.player.posZ > 0.0D && mc.player.posY < 1.1D, "landed far away: " + mc.player);
    }

    @Test
    void framesJumpsFromTheGroundThenZeroesAndBoostsTheMotion() {
        mc.runTick();
        mc.player.movementInput.moveForward = 1.0F;
        type(".toggle Frames");
        assertEquals(0.42D, mc.player.motionY, 1e-9, "jumps from the ground");
        mc.runTick();
        assertEquals(0.0D, mc.player.motionZ);
        for (int i = 0; i < 40 && Math.abs(mc.player.motionY - 0.42D) > 1e-9; i++) mc.runTick();
        mc.runTick();
        double before = postMotionZ.get(postMotionZ.size() - 1);
        assertTrue(before > 0.0D);
        assertEquals(before * 4.6805D, mc.player.motionZ, 1e-9);
    }

    @Test
    void skipClipNoticesAndSkipsThroughBlocks() {
        mc.world.setBlockState(new BlockPos(0, 1, 0), Blocks.stone.getDefaultState());
        assertEquals(List.of("SkipClip enabled", "SkipClip enabled."), type(".toggle SkipClip"));
        mc.player.movementInput.moveForward = 1.0F;
        mc.runTick();
        assertTrue(mc.player.onGround && mc.player.posZ < 1.0D);
        mc.runTick();
        assertTrue(mc.player.posZ > 0.5D + 2.6D, "skipped 2.6 forward: " + mc.player.posZ);
        Timer.timerSpeed = 2.0F;
        assertEquals(List.of("SkipClip disabled."), type(".toggle SkipClip"));
        assertEquals(1.0F, Timer.timerSpeed);
    }

    @Test
    void spartanSpeedAlternatesTheTimer() throws InterruptedException {
        type(".toggle SpartanSpeed");
        float first = Timer.timerSpeed;
        assertTrue(first == 1.6F || first == 1.0F);
        Thread.sleep(3000);
        mc.runTick();
        assertEquals(first == 1.6F ? 1.0F : 1.6F, Timer.timerSpeed);
        type(".toggle SpartanSpeed");
        assertEquals(1.0F, Timer.timerSpeed);
    }

    @Test
    void jesusLiftsOnLiquid() throws InterruptedException {
        type(".toggle Jesus");
        mc.world.setBlockState(new BlockPos(0, 0, 0), Blocks.water.getDefaultState());
        mc.player.setPosition(0.5D, 1.0D, 0.5D);
        mc.player.motionX = 0.1D;
        mc.player.motionY = 0.0D;
        Thread.sleep(60);
        mc.runTick();
        assertEquals((0.01D - 0.08D) * 0.98D, mc.player.motionY, 1e-9, "a dip each 50 ms");
        assertEquals(0.1D * 1.12F * 0.91D, mc.player.motionX, 1e-9);
        mc.player.setPosition(0.5D, 1.0D, 0.5D);
        mc.runTick();
        assertEquals((0.05D - 0.08D) * 0.98D, mc.player.motionY, 1e-9);
        mc.player.setPosition(2.5D, 1.0D, 0.5D);
        mc.player.motionY = 0.0D;
        mc.runTick();
        assertEquals(-0.08D * 0.98D, mc.player.motionY, 1e-9);
    }

    @Test
    void smartMovingSetsBaseSpeedAlongTheInputUnlessFlying() {
        type(".toggle SmartMoving");
        mc.player.movementInput.moveForward = 1.0F;
        mc.runTick();
        assertEquals(0.0D, lastMove().x, 1e-9);
        assertEquals(0.2873D, lastMove().z, 1e-9);
        mc.world.setBlockState(mc.player.getPosition(), Blocks.web.getDefaultState());
        mc.runTick();
        assertEquals(0.1D, lastMove().z, 1e-9);
        type(".toggle Flight");
        mc.runTick();
        assertNotEquals(0.1D, lastMove().z, 1e-3);
    }

    @Test
    void freecamLeavesABodyAndFliesThroughBlocks() {
        mc.world.setBlockState(new BlockPos(0, 3, 0), Blocks.stone.getDefaultState());
        type(".toggle Freecam");
        Entity body = mc.world.getEntityByID(-1337);
        assertTrue(body instanceof FakePlayerEntity && body.posX == 0.5D && body.posY == 1.0D);
        assertNull(mc.pointedEntity, "the body stands under the crosshair, yet nothing is targeted");
        int sent = mc.player.connection.sentPackets.size();
        mc.gameSettings.keyBindJump.pressed = true;
        mc.runTick();
        mc.runTick();
        mc.gameSettings.keyBindJump.pressed = false;
        assertEquals(2.0D, mc.player.posY, 1e-9);
        assertEquals(0.1F, mc.player.jumpMovementFactor, 1e-6, "five times the base air factor, each tick");
        assertEquals(sent, mc.player.connection.sentPackets.size(), "movement packets are dropped");
        mc.player.sendChatMessage(".toggle Freecam");
        assertTrue(mc.player.posY == 1.0D && !mc.player.noClip && body.isDead && mc.world.getEntityByID(-1337) == null);
        mc.runTick();
        assertEquals(0.02F, mc.player.jumpMovementFactor, "back to the base once off");
    }

    @Test
    void gameAccessSetsTheMoveAlongTheInputAndYaw() {
        MotionEvent e = new MotionEvent(1.0D, 0.0D, 1.0D);
        mc.player.rotationYaw = 0.0F;
        GameAccess.setMotion(e, 0.3D);
        assertEquals(0.0D, e.x);
        assertEquals(0.0D, e.z, "no input stops the move");
        mc.player.movementInput.moveStrafe = 1.0F;
        GameAccess.setMotion(e, 0.3D);
        assertEquals(0.3D, e.x, 1e-9, "A goes sideways");
        assertEquals(0.0D, e.z, 1e-9);
        mc.player.movementInput.moveForward = 1.0F;
        GameAccess.setMotion(e, 0.3D);
        assertEquals(0.3D * Math.cos(Math.toRadians(45.0D)), e.x, 1e-9, "both keys go 45 degrees off");
        assertEquals(0.3D * Math.sin(Math.toRadians(45.0D)), e.z, 1e-9);
    }
}
