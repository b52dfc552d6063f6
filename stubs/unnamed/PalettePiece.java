// Stand-in for the game's grid structure piece: a block palette and rooms of 8 x 4 x 8 cells.
package unnamed;

public abstract class PalettePiece extends StructurePiece {
    protected VillageRoom start;
    protected BlockState primaryBlock = Blocks.stonebrick.getDefaultState();
    protected BlockState secondaryBlock = Blocks.glowstone.getDefaultState();
    protected BlockState tertiaryBlock = Blocks.planks.getDefaultState();
    protected BlockState wallBlock = primaryBlock;
    protected BlockState accentBlock = secondaryBlock;

    public PalettePiece() {
    }

    /** Spans w x h x d rooms from the room's cell. */
    public PalettePiece(int type, Direction dir, VillageRoom room, int w, int h, int d) {
        super(type);
        this.direction = dir;
        this.start = room;
        int x = room.index % 5 * 8, y = room.index / 25 * 4, z = room.index / 5 % 5 * 8;
        this.boundingBox = new BoundingBox(x, y, z, x + w * 8 - 1, y + h * 4, z + d * 8 - 1);
    }

    public PalettePiece(Direction dir, BoundingBox box) {
        this.direction = dir;
        this.boundingBox = box;
    }

    /** A wall floor under the room's 8 x 8 cell from x, z, unless the room opens downward. */
    protected void placeFoundation(World world, BoundingBox clip, int x, int z, boolean openBelow) {
        if (!openBelow) fillWithBlocks(world, clip, x, 0, z, x + 7, 0, z + 7, wallBlock, wallBlock, false);
    }

    protected void placeDoor(World world, BoundingBox clip, int x, int y, int z) {
        placeBlock(world, Blocks.door.getDefaultState(), x, y, z, clip);
        placeBlock(world, Blocks.door.getDefaultState(), x, y + 1, z, clip);
    }

    protected void fillWithBlock(World world, BoundingBox clip, int x1, int y1, int z1, int x2, int y2, int z2, BlockState state) {
        fillWithBlocks(world, clip, x1, y1, z1, x2, y2, z2, state, state, false);
    }

    protected void fillBlocks(World world, BoundingBox clip, int x1, int y1, int z1, int x2, int y2, int z2,
            BlockState boundary, BlockState inside, boolean existingOnly) {
        fillWithBlocks(world, clip, x1, y1, z1, x2, y2, z2, boundary, inside, existingOnly);
    }
}
