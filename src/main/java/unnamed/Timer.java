/*
 * Turns elapsed real time into whole game ticks plus a fraction; updateTimer is called repeatedly
 * and sets elapsedTicks and partialTicks. It also compares SystemTime against the nanoTime clock
 * once per second of accumulated time and smooths a correction factor applied to each step.
 */
package unnamed;

public class Timer {
	float ticksPerSecond;
	private double lastTime;
	public int elapsedTicks;
	public float partialTicks;
	/**
	 * Static, so one speed is shared by every Timer.
	 */
	public static float timerSpeed = 1.0F;
	public float tickAccumulator;
	private long lastSyncSysClock;
	private long lastSyncHRClock;
	private long adjustmentTimer;
	private double adjustmentFactor = 1.0D;
	private static final String CLASS_ID = "CL_00000658";

	public Timer(float ticksPerSecond) {
		this.ticksPerSecond = ticksPerSecond;
		this.lastSyncSysClock = SystemTime.getTime();
		this.lastSyncHRClock = System.nanoTime() / 1000000L;
	}

	public void updateTimer() {
		long systemTime = SystemTime.getTime();
		long systemDelta = systemTime - this.lastSyncSysClock;
		long hrTime = System.nanoTime() / 1000000L;
		double now = hrTime / 1000.0D;

		// A system clock jump over 1 second or backwards resets lastTime, so this update adds no
		// time.
		if (systemDelta <= 1000L && systemDelta >= 0L) {
			this.adjustmentTimer += systemDelta;

			if (this.adjustmentTimer > 1000L) {
				long hrDelta = hrTime - this.lastSyncHRClock;
				double ratio = (double)this.adjustmentTimer / (double)hrDelta;
				// The factor moves 20 percent toward the measured ratio: from 1.0 with ratio 1.05
				// it becomes 1.01.
				this.adjustmentFactor += (ratio - this.adjustmentFactor) * 0.20000000298023224D;
				this.lastSyncHRClock = hrTime;
				this.adjustmentTimer = 0L;
			}

			if (this.adjustmentTimer < 0L) {
				this.lastSyncHRClock = hrTime;
			}
		} else {
			this.lastTime = now;
		}

		this.lastSyncSysClock = systemTime;
		double delta = (now - this.lastTime) * this.adjustmentFactor;
		this.lastTime = now;
		// Caps one update at one second of time.
		delta = MathHelper.clamp(delta, 0.0D, 1.0D);
		// The seconds are multiplied by ticksPerSecond. For example, 0.05 s at ticksPerSecond 20 and speed
		// 1 adds exactly one tick.
		this.tickAccumulator = (float)(this.tickAccumulator + delta * timerSpeed * this.ticksPerSecond);
		this.elapsedTicks = (int)this.tickAccumulator;
		// Only the fractional tick is carried over; ticks cut by the cap below are discarded.
		this.tickAccumulator -= this.elapsedTicks;

		// at most ten ticks are run per update
		if (this.elapsedTicks > 10) {
			this.elapsedTicks = 10;
		}

		// The leftover fraction, 0 to below 1, is exposed as partialTicks.
		this.partialTicks = this.tickAccumulator;
	}
}
