package unnamed;

public class SpeedModule extends Module {
    private Stopwatch timer = new Stopwatch();
    public SpeedModule() {
        super("Jesus", Category.Movement, false);
    }

    @Override
    public void onEnable() {
        eventBus.register(this);
    }

    @Override
    public void onDisable() {
        eventBus.unregister(this);
    }

    @EventHandler
    private void onMotion(MotionEvent event) {
        if (mc.player == null) return;
        if (!TimeUtils.canSpeed()) return;
        if (mc.player.isMoving(PlayerState.IN_WATER) && !mc.player.isInLiquid()) {
            if (timer.hasElapsed(50.0)) {
                mc.player.motionY = 0.01;
                timer.reset();
            } else {
                mc.player.motionY = 0.05;
            }
            mc.player.motionX = mc.player.motionX * 1.12f;
        }
    }
}
