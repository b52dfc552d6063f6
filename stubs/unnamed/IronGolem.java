// Stand-in for the game's iron golem: attacks monsters, sometimes holds a flower to a villager.
package unnamed;

public class IronGolem extends TaskOwner {
    private boolean lookingAtTarget;

    public IronGolem(World world) {
        super(world);
        setSize(1.4F, 2.9F);
        tasks.addTask(1, new PursueTask(this, 1.0D, true));
        tasks.addTask(5, new TimedTargetTask(this));
        targetTasks.addTask(2, new NearestTargetGoal(this, SpawnedCreature.class, false));
    }

    @Override
    protected void applyEntityAttributes() {
        super.applyEntityAttributes();
        getAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(100.0D);
        getAttribute(SharedMonsterAttributes.movementSpeed).setBaseValue(0.25D);
    }

    /** Holding out the flower. */
    public void setLookingAtTarget(boolean looking) {
        this.lookingAtTarget = looking;
    }

    public boolean isLookingAtTarget() {
        return lookingAtTarget;
    }
}
