// Stand-in for the game's container lock: the name a key item must carry.
package unnamed;

public record LockCode(String lock) {
    public static final LockCode EMPTY_CODE = new LockCode("");

    public boolean isEmpty() { return lock.isEmpty(); }
}
