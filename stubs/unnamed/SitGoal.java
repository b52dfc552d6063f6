// Stand-in for the game's sit goal: a tamed animal told to sit stays sitting.
package unnamed;

public class SitGoal extends AIGoal {
    private final TameableCreature entity;
    private boolean enabled;

    public SitGoal(TameableCreature entity) {
        this.entity = entity;
        setMutexBits(5);
    }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    @Override
    public boolean shouldExecute() { return entity.isTamed() && enabled && !entity.isInWater(); }
    @Override
    public void stop() { entity.setSitting(false); }

    @Override
    public void start() {
        entity.getNavigator().clearPath();
        entity.setSitting(true);
    }
}
