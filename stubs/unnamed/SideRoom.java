// Stand-in for the game's village road piece: a 3 wide, 5 long gravel strip added off another piece.
package unnamed;

import java.util.List;
import java.util.Random;

public class SideRoom extends StructurePiece {
    public SideRoom(int depth, BoundingBox box, Direction dir) {
        super(depth);
        this.boundingBox = box;
        this.direction = dir;
    }

    /** Adds the strip at x, y, z going dir; null when too deep or it would meet another piece. */
    public static StructurePiece generate(VillagePiece start, List pieces, Random random, int x, int y, int z, Direction dir, int depth) {
        BoundingBox box = BoundingBox.getComponentToAddBoundingBox(x, y, z, 0, 0, 0, 3, 4, 5, dir);
        if (depth > 50 || StructurePiece.findIntersecting(pieces, box) != null) return null;
        SideRoom piece = new SideRoom(depth + 1, box, dir);
        pieces.add(piece);
        return piece;
    }

    @Override
    public boolean addComponentParts(World world, Random random, BoundingBox clip) {
        fillWithBlocks(world, clip, 0, 0, 0, 2, 0, 4, Blocks.gravel.getDefaultState(), Blocks.gravel.getDefaultState(), false);
        return true;
    }
}
