// Stand-in for the game's path subject.
package unnamed;

public interface Subject {
}
