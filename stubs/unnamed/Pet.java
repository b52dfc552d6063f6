// Stand-in for the game's wolf: a pet that begs for bones and meat.
package unnamed;

public class Pet extends TameableCreature {
    private boolean watching;

    public Pet(World world) {
        super(world);
        setSize(0.6F, 0.8F);
        tasks.addTask(9, new HeldItemWatchGoal(this, 8.0F));
    }

    public void setWatching(boolean watching) { this.watching = watching; }
    public boolean isWatching() { return watching; }
    @Override
    public boolean isBreedingItem(ItemStack stack) { return stack != null && stack.getItem() == Items.porkchop; }
    @Override
    public Pet createChild(AgeableCreature parent) { return new Pet(world); }
}
