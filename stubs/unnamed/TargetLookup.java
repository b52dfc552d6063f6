// Stand-in for the game's target lookup: the owner's target in a slot, or null.
package unnamed;

public class TargetLookup {
    public static Target findTarget(Owner owner, int slot) {
        return owner.targets.get(slot);
    }
}
