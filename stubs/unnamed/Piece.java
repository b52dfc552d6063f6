// Stand-in for the game's village piece base: finds the ground height under the piece.
package unnamed;

public abstract class Piece extends StructurePiece {
    public int entranceY = -1;
    protected boolean flat;

    public Piece() {
    }

    public Piece(VillagePiece start, int type) {
        super(type);
    }

    /** Mean ground height (above the highest solid block) of the box's columns within clip; -1 if none. */
    protected int findEntranceY(World world, BoundingBox clip) {
        int sum = 0, count = 0;
        for (int x = boundingBox.minX; x <= boundingBox.maxX; x++) {
            for (int z = boundingBox.minZ; z <= boundingBox.maxZ; z++) {
                if (!clip.isVecInside(new BlockPos(x, clip.minY, z))) continue;
                int y = 256;
                while (y > 0 && !world.getBlockState(new BlockPos(x, y - 1, z)).getBlock().getMaterial().isSolid()) y--;
                if (y > 0) {
                    sum += y;
                    count++;
                }
            }
        }
        return count == 0 ? -1 : sum / count;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    /** The depth handed to the side rooms. */
    protected int pickSideRoom() {
        return getGenDepth();
    }
}
