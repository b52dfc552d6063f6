// Stand-in for the game's dispenser block: the facing held in its metadata.
package unnamed;

public class DispenserBlock {
    public static Direction getFacing(int metadata) {
        return Direction.values()[(metadata & 7) % 6];
    }
}
