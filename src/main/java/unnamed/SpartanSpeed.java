package unnamed;

public class SpartanSpeed extends Module {

    private boolean toggled = true;
    Stopwatch timer = new Stopwatch();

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
        Timer.timerSpeed = 1.0F;

    }

    @EventHandler
    public void onUpdate(UpdateEvent event) {
        // Switches between boosted and normal speed every three seconds
        if (timer.hasElapsed(3000.0)) {
            toggled = !toggled;
            timer.reset();
        }
        if (toggled) {
            Timer.timerSpeed = 1.6F;
        } else {
            Timer.timerSpeed = 1.0F;
        }
    }


}
