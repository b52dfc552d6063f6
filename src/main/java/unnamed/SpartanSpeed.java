package unnamed;

public class SpartanSpeed extends Module {

    private boolean toggled = true;
    Timer timer = new Timer();

    public SpartanSpeed() {
        super("SpartanSpeed", Category.Movement, false);
    }

    @Override
    public void onEnable() {
        eventBus.register(this);
    }

    @Override
    public void onDisable() {
        eventBus.unregister(this);
        TickTimer.timerSpeed = 1.0F;

    }

    @EventHandler
    public void onUpdate(UpdateEvent event) {
        // Switches between boosted and normal speed every three seconds
        if (timer.hasElapsed(3000.0)) {
            toggled = !toggled;
            timer.reset();
        }
        if (toggled) {
            TickTimer.timerSpeed = 1.6F;
        } else {
            TickTimer.timerSpeed = 1.0F;
        }
    }


}
