// Stand-in for the game's named-value interface.
package unnamed;

public interface Named {
    String getName();
}
