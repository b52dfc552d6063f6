// Stand-in for the game's marker subject.
package unnamed;

public interface Marker extends Subject {
}
