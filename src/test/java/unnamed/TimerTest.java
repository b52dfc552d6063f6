/*
 * Checks that a timer turns real elapsed time, multiplied by a static speed factor, into whole
 * ticks plus a fraction, capped at ten ticks per update. It also checks that a started game's
 * frame loop drives its own timer the same way. The speed is static and shared, so it is reset to
 * 1 after each test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TimerTest {
    @AfterEach
    void resetSpeed() {
        Timer.timerSpeed = 1.0F;
    }

    @Test
    void ticksFollowRealTimeAndSpeedAndAreCappedAtTen() throws InterruptedException {
        Timer timer = new Timer(20.0F);
        timer.updateTimer();
        assertEquals(10, timer.elapsedTicks, "the first update counts a whole second, capped at ten ticks");

        Thread.sleep(120);
        timer.updateTimer();
        // 120 ms at 20 ticks per second is 2.4 ticks. The range allows for sleep overshoot and the
        // carried-over fraction.
        assertTrue(timer.elapsedTicks >= 2 && timer.elapsedTicks <= 4, "120 ms at 20 ticks/s: " + timer.elapsedTicks);
        assertTrue(timer.partialTicks >= 0.0F && timer.partialTicks < 1.0F);

        Timer.timerSpeed = 0.0F;
        Thread.sleep(60);
        timer.updateTimer();
        assertEquals(0, timer.elapsedTicks, "speed 0 stops the ticks");

        // 120 ms at ten times 20 ticks per second is 24 ticks, which is cut to 10.
        Timer.timerSpeed = 10.0F;
        Thread.sleep(120);
        timer.updateTimer();
        assertEquals(10, timer.elapsedTicks, "ten times the speed runs into the cap");
    }

    @Test
    void eachFrameRunsTheGameTimerAtItsSpeed() throws InterruptedException {
        Minecraft mc = Main.startGame();
        Timer.timerSpeed = 0.0F;
        mc.renderFrame();
        Thread.sleep(60);
        mc.renderFrame();
        assertEquals(0, mc.timer.elapsedTicks);
        Timer.timerSpeed = 1.6F;
        Thread.sleep(200);
        mc.renderFrame();
        // 200 ms × 1.6 × 20 ticks per second = 6.4 ticks, so at least 6.
        assertTrue(mc.timer.elapsedTicks >= 6, "200 ms at 1.6 times 20 ticks/s: " + mc.timer.elapsedTicks);
    }
}
