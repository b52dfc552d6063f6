// Stand-in for the game's hunt goal of untamed animals: the nearest target of a kind while untamed.
package unnamed;

import com.google.common.base.Predicate;

public class TargetNonTamedTask extends NearestTargetGoal {
    private final TameableCreature tameable;

    public TargetNonTamedTask(TameableCreature tameable, Class target, boolean checkSight, Predicate filter) {
        super(tameable, target, 10, checkSight, false, filter);
        this.tameable = tameable;
    }

    @Override
    public boolean shouldExecute() { return !tameable.isTamed() && super.shouldExecute(); }
}
