// Stand-in for the game's structure piece: a box and direction; builds in piece coordinates
// (x across, y up, z along the direction) clipped to a given box; saves itself to NBT.
package unnamed;

import java.util.List;
import java.util.Random;

public abstract class StructurePiece {
    public BoundingBox boundingBox;
    public Direction direction;
    protected int componentType;

    public StructurePiece() {
    }

    public StructurePiece(int componentType) {
        this.componentType = componentType;
    }

    public int getGenDepth() {
        return componentType;
    }

    /** The first piece whose box meets box, or null. */
    public static StructurePiece findIntersecting(List pieces, BoundingBox box) {
        for (Object o : pieces) {
            if (((StructurePiece) o).boundingBox.intersectsWith(box)) return (StructurePiece) o;
        }
        return null;
    }

    /** A box is usable when it lies above y 10. */
    public static boolean isValidBoundingBox(BoundingBox box) {
        return box != null && box.minY > 10;
    }

    public void addChildren(StructurePiece start, List pieces, Random random) {
    }

    public abstract boolean addComponentParts(World world, Random random, BoundingBox clip);

    protected void writeStructureToNBT(NBTTagCompound tag) {
    }

    protected void readStructureFromNBT(NBTTagCompound tag) {
    }

    /** Box, direction and depth, then the piece's own data. */
    public NBTTagCompound writeToNBT() {
        NBTTagCompound tag = new NBTTagCompound();
        BoundingBox b = boundingBox;
        tag.setIntArray("BB", new int[] {b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ});
        tag.setInteger("O", direction == null ? -1 : direction.getIndex());
        tag.setInteger("GD", componentType);
        writeStructureToNBT(tag);
        return tag;
    }

    public void readFromNBT(NBTTagCompound tag) {
        int[] b = tag.getIntArray("BB");
        boundingBox = new BoundingBox(b[0], b[1], b[2], b[3], b[4], b[5]);
        int o = tag.getInteger("O");
        direction = o < 0 ? null : Direction.values()[o];
        componentType = tag.getInteger("GD");
        readStructureFromNBT(tag);
    }

    /** World position of piece position x, y, z. */
    protected BlockPos toWorld(int x, int y, int z) {
        BoundingBox b = boundingBox;
        if (direction == Direction.NORTH) return new BlockPos(b.minX + x, b.minY + y, b.maxZ - z);
        if (direction == Direction.WEST) return new BlockPos(b.maxX - z, b.minY + y, b.minZ + x);
        if (direction == Direction.EAST) return new BlockPos(b.minX + z, b.minY + y, b.minZ + x);
        return new BlockPos(b.minX + x, b.minY + y, b.minZ + z);
    }

    protected void placeBlock(World world, BlockState state, int x, int y, int z, BoundingBox clip) {
        BlockPos pos = toWorld(x, y, z);
        if (clip.isVecInside(pos)) world.setBlockState(pos, state, 2);
    }

    protected void clearBlock(World world, int x, int y, int z, BoundingBox clip) {
        placeBlock(world, Blocks.air.getDefaultState(), x, y, z, clip);
    }

    /** Fills the cuboid: its outer cells with boundary, the rest with inside; existingOnly skips air cells. */
    protected void fillWithBlocks(World world, BoundingBox clip, int x1, int y1, int z1, int x2, int y2, int z2,
            BlockState boundary, BlockState inside, boolean existingOnly) {
        for (int y = y1; y <= y2; y++) {
            for (int x = x1; x <= x2; x++) {
                for (int z = z1; z <= z2; z++) {
                    if (existingOnly && world.isAirBlock(toWorld(x, y, z))) continue;
                    boolean edge = y == y1 || y == y2 || x == x1 || x == x2 || z == z1 || z == z2;
                    placeBlock(world, edge ? boundary : inside, x, y, z, clip);
                }
            }
        }
    }

    /** Whether liquid lies in this piece's box within clip. */
    protected boolean isLiquidInStructureBoundingBox(World world, BoundingBox clip) {
        BoundingBox b = boundingBox;
        for (int x = Math.max(b.minX, clip.minX); x <= Math.min(b.maxX, clip.maxX); x++) {
            for (int y = Math.max(b.minY, clip.minY); y <= Math.min(b.maxY, clip.maxY); y++) {
                for (int z = Math.max(b.minZ, clip.minZ); z <= Math.min(b.maxZ, clip.maxZ); z++) {
                    if (world.getBlockState(new BlockPos(x, y, z)).getBlock().getMaterial().isLiquid()) return true;
                }
            }
        }
        return false;
    }
}
