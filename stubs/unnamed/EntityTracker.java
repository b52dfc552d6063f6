// Stand-in for the game's entity tracker (the owner of tracker entries).
package unnamed;

public class EntityTracker {
}
