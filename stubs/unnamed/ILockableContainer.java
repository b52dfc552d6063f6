// Stand-in for the game's lockable container.
package unnamed;

public interface ILockableContainer extends Inventory {
    boolean isLocked();

    LockCode getLockCode();
}
