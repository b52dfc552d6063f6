// Stand-in for the game's bed halves.
package unnamed;

public enum BedPart {
    HEAD, FOOT
}
