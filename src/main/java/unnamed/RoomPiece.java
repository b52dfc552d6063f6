/*
 * Builds one structure piece: a hollow 6 by 6 column with barred supports and a cap, a ring at y
 * 11, and four side rooms branching off it. The constructor places a 15-block-high box from y 64.
 * addComponentParts first shifts that box so its top sits three blocks above the entrance height
 * found in the world, then places blocks in coordinates local to the piece. addChildren asks
 * SideRoom for a room just outside each face.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomPiece extends Piece {
    private static final String classId = "CL_00000533";
    
    public RoomPiece() {
    }

    public RoomPiece(VillagePiece start, int type, Random random, int x, int z) {
        super(start, type);
        // The chosen direction does not change the box, since both switch branches build the same
        // one.
        this.direction = DirectionPlane.HORIZONTAL.pickRandom(random);

        switch (this.direction) {
        case NORTH:
        case SOUTH:
            // The box spans x to x + 5, z to z + 5, and y 64 to 78.
            this.boundingBox = new BoundingBox(x, 64, z, x + 6 - 1, 78,
                    z + 6 - 1);
            break;
        default:
            this.boundingBox = new BoundingBox(x, 64, z, x + 6 - 1, 78,
                    z + 6 - 1);
        }
    }

    @Override
    public void addChildren(StructurePiece start, List pieces, Random random) {
        // Each side room starts one block beyond a face, four blocks below the box's bottom, and
        // one block in along that face.
        SideRoom.generate((VillagePiece) start, pieces, random, this.boundingBox.minX - 1,
                this.boundingBox.minY - 4, this.boundingBox.minZ + 1, Direction.WEST, pickSideRoom());
        SideRoom.generate((VillagePiece) start, pieces, random, this.boundingBox.maxX + 1,
                this.boundingBox.minY - 4, this.boundingBox.minZ + 1, Direction.EAST, pickSideRoom());
        SideRoom.generate((VillagePiece) start, pieces, random, this.boundingBox.minX + 1,
                this.boundingBox.minY - 4, this.boundingBox.minZ - 1, Direction.NORTH, pickSideRoom());
        SideRoom.generate((VillagePiece) start, pieces, random, this.boundingBox.minX + 1,
                this.boundingBox.minY - 4, this.boundingBox.maxZ + 1, Direction.SOUTH, pickSideRoom());
    }

    /**
     * Places the blocks of this piece, first moving it to the found entrance
     * height if that has not been done yet.
     */
    
    @Override
    public boolean addComponentParts(World world, Random random, BoundingBox box) {
        // An entranceY below zero means the height has not been found yet. Once it is set, later
        // calls skip both the search and the shift.
        if (this.entranceY < 0) {
            this.entranceY = this.findEntranceY(world, box);

            if (this.entranceY < 0) {
                // When no entrance height is found, the method reports success without placing any
                // blocks.
                return true;
            }

            // Moves the box so maxY becomes entranceY + 3; e.g. maxY 78 and entranceY 70 give an
            // offset of -5 and a maxY of 73.
            this.boundingBox.offset(0, this.entranceY - this.boundingBox.maxY + 3, 0);
        }

        // Fills local x and z 1 to 4 and y 0 to 12, with outerBlock for the shell and innerBlock
        // for the interior.
        this.fillWithBlocks(world, box, 1, 0, 1, 4, 12, 4, StructureBlocks.outerBlock.getDefaultState(),
                StructureBlocks.innerBlock.getDefaultState(), false);
        // Four corner blocks cover the central 2 by 2 at y 12.
        this.placeBlock(world, StructureBlocks.cornerBlock.getDefaultState(), 2, 12, 2, box);
        this.placeBlock(world, StructureBlocks.cornerBlock.getDefaultState(), 3, 12, 2, box);
        this.placeBlock(world, StructureBlocks.cornerBlock.getDefaultState(), 2, 12, 3, box);
        this.placeBlock(world, StructureBlocks.cornerBlock.getDefaultState(), 3, 12, 3, box);

        // Bars at y 13 and 14 stand on the four corners of the column, under the cap filled at y
        // 15.
        this.placeBlock(world, StructureBlocks.barsBlock.getDefaultState(), 1, 13, 1, box);
        this.placeBlock(world, StructureBlocks.barsBlock.getDefaultState(), 1, 14, 1, box);
        this.placeBlock(world, StructureBlocks.barsBlock.getDefaultState(), 4, 13, 1, box);
        this.placeBlock(world, StructureBlocks.barsBlock.getDefaultState(), 4, 14, 1, box);
        this.placeBlock(world, StructureBlocks.barsBlock.getDefaultState(), 1, 13, 4, box);
        this.placeBlock(world, StructureBlocks.barsBlock.getDefaultState(), 1, 14, 4, box);
        this.placeBlock(world, StructureBlocks.barsBlock.getDefaultState(), 4, 13, 4, box);
        this.placeBlock(world, StructureBlocks.barsBlock.getDefaultState(), 4, 14, 4, box);
        this.fillWithBlocks(world, box, 1, 15, 1, 4, 15, 4, StructureBlocks.outerBlock.getDefaultState(),
                StructureBlocks.outerBlock.getDefaultState(), false);

        // Places edge blocks at y 11 on every border cell of the 6 by 6 footprint and clears the
        // cell above each one.
        for (int z = 0; z <= 5; ++z) {
            for (int x = 0; x <= 5; ++x) {
                if (x == 0 || x == 5 || z == 0 || z == 5) {
                    this.placeBlock(world, StructureBlocks.edgeBlock.getDefaultState(), x, 11, z, box);
                    this.clearBlock(world, x, 12, z, box);
                }
            }
        }

        return true;
    }
}
