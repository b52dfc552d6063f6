// Stand-in for the game's structure child builder: adds the next piece off a piece's face.
package unnamed;

import java.util.List;
import java.util.Random;

public class StructureHelper {
    public static StructurePiece buildComponent(StructurePiece start, List pieces, Random random, int x, int y, int z, Direction dir, int depth) {
        return SideRoom.generate(null, pieces, random, x, y, z, dir, depth);
    }
}
