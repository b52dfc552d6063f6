package unnamed;

public class FramesModule extends Module {
    private boolean scaled;
    private boolean reset;
    private Timer state;

    public FramesModule() {
        super("Frames", Category.Movement, false);
    }
    @Override
    public void onEnable() {
        EventDispatcher.register(this);
        state = new Timer();
        scaled = true;
        reset = false;
    }

    @Override
    public void onDisable() {
        EventDispatcher.unregister(this);
    }
    // After each jump, horizontal motion is alternately boosted and cancelled.
    @EventHandler
    public void onPostTick(EventPacket event) {
        if (event.type == EventType.POST) {
            if (!mc.player.isFlying) {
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
                }

            } else if ((mc.player.moveX != 0.0f || mc.player.moveZ != 0.0f))
                if (!mc.player.onGround) {
                    mc.player.jump();
                    reset = true;
                }
        }
    }
}
