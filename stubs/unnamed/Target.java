// Stand-in for the game's path target.
package unnamed;

public interface Target {
}
