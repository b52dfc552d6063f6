// Stand-in for the game's chicken: panics when hurt or burning, mates.
package unnamed;

public class PreyAnimal extends Animal {
    public PreyAnimal(World world) {
        super(world);
        setSize(0.4F, 0.7F);
        tasks.addTask(1, new BlockMoveGoal(this, 1.4D));
        tasks.addTask(2, new MobTargetingTask(this, 1.0D));
    }

    @Override
    public PreyAnimal createChild(AgeableCreature parent) { return new PreyAnimal(world); }
}
