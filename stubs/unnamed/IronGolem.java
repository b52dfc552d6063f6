// Stand-in for the game's iron golem: fights zombies, sometimes holds a flower to a villager.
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

    public void setLookingAtTarget(boolean looking) { lookingAtTarget = looking; }
    public boolean isLookingAtTarget() { return lookingAtTarget; }
}
