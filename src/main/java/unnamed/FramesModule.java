package unnamed;

public class FramesModule extends Module {
    private boolean scaled;
    private boolean reset;
    private Stopwatch timer;

    public FramesModule() {
        super("Frames", Category.Movement, false);
    }
    @Override
    public void onEnable() {
        eventBus.register(this);
        timer = new Stopwatch();
        scaled = true;
        reset = false;
    }

    @Override
    public void onDisable() {
        eventBus.unregister(this);
    }
    // After each jump, horizontal motion is alternately boosted and cancelled.
    @EventHandler
    public void onPostTick(EventMotionUpdate event) {
        if (event.state == EventState.POST) {
            if (!mc.player.capabilities.isFlying) {
                if (reset) {
                    if (!scaled) {
                        mc.player.motionX *= 4.6805;
                        mc.player.motionZ *= 4.6805;
                        scaled = true;
                        reset = false;
                    } else {
                        mc.player.motionX = 0;
                        mc.player.motionZ = 0;
                        scaled = false;
                        reset = false;
                    }
                } else if ((mc.player.moveForward != 0.0f || mc.player.moveStrafing != 0.0f))
                    if (mc.player.onGround) {
                        mc.player.jump();
                        reset = true;
                    }
            }
        }
    }
}
