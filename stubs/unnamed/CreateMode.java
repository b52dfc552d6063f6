// Stand-in for the game's tile entity lookup mode.
package unnamed;

public enum CreateMode {
    IMMEDIATE, QUEUED, CHECK
}
