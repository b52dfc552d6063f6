// Stand-in for the game's villager: willing and mating flags, children, its own goals.
package unnamed;

public class Villager extends Animal {
    private boolean willing, mating;

    public Villager(World world) {
        super(world);
        setSize(0.6F, 1.95F);
        tasks.addTask(6, new ItemCollectTask(this));
        tasks.addTask(8, new TargetSeekGoal(this, 0.32D));
    }

    /**
     * The argument is ignored in this stub, unlike the game's villager, where true first checks
     * its food and may turn it willing.
     */
    public boolean isWillingToMate(boolean updateFirst) { return willing; }
    public void setWillingToMate(boolean willing) { this.willing = willing; }
    public boolean isMating() { return mating; }
    public void setMating(boolean mating) { this.mating = mating; }
    @Override
    public boolean isBreedingItem(ItemStack stack) { return false; }
    @Override
    public Villager createChild(AgeableCreature parent) { return new Villager(world); }
}
