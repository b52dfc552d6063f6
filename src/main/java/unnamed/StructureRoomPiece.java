/*
 * Builds a narrow planked structure piece. createBoxIfClear sizes a box for a heading and rejects
 * it if it overlaps a placed piece. addChildren asks StructureHelper for the next piece just past
 * the far face. addComponentParts fills the planks unless liquid touches the box. No extra fields
 * are written to or read from NBT.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructureRoomPiece extends StructurePiece
{
    private static final String CLASS_ID = "CL_00000449";
    public StructureRoomPiece() {}
    public StructureRoomPiece(int genDepth, Random random, BoundingBox boundingBox, Direction direction)
    {
        super(genDepth);
        this.direction = direction;
        this.boundingBox = boundingBox;
    }
    @Override
    protected void writeStructureToNBT(NBTTagCompound nbt) {}
    @Override
    protected void readStructureFromNBT(NBTTagCompound nbt) {}
    public static BoundingBox createBoxIfClear(List components, Random random, int x, int y, int z, Direction direction)
    {
        // Starts as a one-column box from y-5 to y+2, then is widened to three blocks across and
        // stretched eight blocks along the heading; NORTH from (10, 64, 20) gives x 10..12, y
        // 59..66, z 12..20.
        BoundingBox box = new BoundingBox(x, y - 5, z, x, y + 2, z);
        switch (direction)
        {
            case NORTH:
                box.maxX = x + 2;
                box.minZ = z - 8;
                break;
            case SOUTH:
                box.maxX = x + 2;
                box.maxZ = z + 8;
                break;
            case WEST:
                box.minX = x - 8;
                box.maxZ = z + 2;
                break;
            case EAST:
                box.maxX = x + 8;
                box.maxZ = z + 2;
                break;
        }
        // Returns null when any existing piece intersects, so the caller can drop this placement.
        return StructurePiece.findIntersecting(components, box) != null ? null : box;
    }
    @Override
    public void addChildren(StructurePiece component, List components, Random random)
    {
        int genDepth = this.getGenDepth();
        // A piece with no direction adds no children.
        if (this.direction != null)
        {
            switch (this.direction)
            {
                case NORTH:
                    // Each case starts the next piece one block beyond the face in the direction
                    // of travel and passes on this piece's generation depth.
                    StructureHelper.buildComponent(component, components, random, this.boundingBox.minX, this.boundingBox.minY, this.boundingBox.minZ - 1, Direction.NORTH, genDepth);
                    break;
                case SOUTH:
                    StructureHelper.buildComponent(component, components, random, this.boundingBox.minX, this.boundingBox.minY, this.boundingBox.maxZ + 1, Direction.SOUTH, genDepth);
                    break;
                case WEST:
                    StructureHelper.buildComponent(component, components, random, this.boundingBox.minX - 1, this.boundingBox.minY, this.boundingBox.minZ, Direction.WEST, genDepth);
                    break;
                case EAST:
                    StructureHelper.buildComponent(component, components, random, this.boundingBox.maxX + 1, this.boundingBox.minY, this.boundingBox.minZ, Direction.EAST, genDepth);
            }
        }
    }
    @Override
    public boolean addComponentParts(World world, Random random, BoundingBox box)
    {
        // When isLiquidInStructureBoundingBox reports true, nothing is placed and false is returned.
        if (this.isLiquidInStructureBoundingBox(world, box))
        {
            return false;
        }
        else
        {
            this.fillWithBlocks(world, box, 0, 5, 0, 2, 7, 1, Blocks.planks.getDefaultState(), Blocks.planks.getDefaultState(), false);
            this.fillWithBlocks(world, box, 0, 0, 7, 2, 2, 8, Blocks.planks.getDefaultState(), Blocks.planks.getDefaultState(), false);

            for (int i = 0; i < 5; ++i)
            {
                // Each slice is one block further along z and one block lower; i from 0 to 4 gives
                // y ranges 4..7, 3..6, 2..5, 1..4 and 1..3 at z 2 to 6, so the last slice also
                // loses its top block.
                this.fillWithBlocks(world, box, 0, 5 - i - (i < 4 ? 1 : 0), 2 + i, 2, 7 - i, 2 + i, Blocks.planks.getDefaultState(), Blocks.planks.getDefaultState(), false);
            }

            return true;
        }
    }
}
