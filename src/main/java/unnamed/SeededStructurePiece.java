/*
 * Structure piece whose block layout is driven by its own stored seed rather than the generator's
 * random. The seed is drawn once at creation, saved under "Seed" and read back from NBT, so
 * addComponentParts rebuilds the same cobblestone shape after reloading. createPiece places the
 * piece only where its box is valid and free.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SeededStructurePiece extends StructurePiece {
    private int seed;
    private static final String CLASS_ID = "CL_00000455";

    public SeededStructurePiece() {
    }

    public SeededStructurePiece(int componentType, Random random, BoundingBox boundingBox, Direction direction) {
        super(componentType);
        this.direction = direction;
        this.boundingBox = boundingBox;
        this.seed = random.nextInt();
    }

    public static SeededStructurePiece createPiece(List list, Random random, int x, int y, int z, Direction direction, int componentType) {
        // The box is built from the origin, offsets -1, -3, 0 and extents 5, 10, 8, oriented by
        // direction.
        BoundingBox boundingBox = BoundingBox.getComponentToAddBoundingBox(x, y, z, -1, -3, 0, 5, 10, 8, direction);
        // Returns null when the box is invalid or overlaps a piece already in the list.
        return isValidBoundingBox(boundingBox) && StructurePiece.findIntersecting(list, boundingBox) == null ? new SeededStructurePiece(componentType, random, boundingBox, direction) : null;
    }

    @Override
    protected void readStructureFromNBT(NBTTagCompound tag) {
        super.readStructureFromNBT(tag);
        this.seed = tag.getInteger("Seed");
    }

    @Override
    protected void writeStructureToNBT(NBTTagCompound tag) {
        super.writeStructureToNBT(tag);
        tag.setInteger("Seed", this.seed);
    }

    @Override
    public boolean addComponentParts(World world, Random random, BoundingBox box) {
        // The random argument is unused; the fixed order of nextInt calls below must stay
        // unchanged or the same seed yields a different shape.
        Random localRandom = new Random(this.seed);

        // Rows y 3 and 4 across x 0 to 4 each run from z 0 to a random depth; nextInt(8) returning
        // 5 fills z 0 to 5, six blocks.
        for (int x = 0; x <= 4; ++x) {
            for (int y = 3; y <= 4; ++y) {
                this.fillWithBlocks(world, box, x, y, 0, x, y, localRandom.nextInt(8), Blocks.cobblestone.getDefaultState(), Blocks.cobblestone.getDefaultState(), false);
            }
        }

        // Row y 5 is filled only at the two edge columns, x 0 and x 4.
        this.fillWithBlocks(world, box, 0, 5, 0, 0, 5, localRandom.nextInt(8), Blocks.cobblestone.getDefaultState(), Blocks.cobblestone.getDefaultState(), false);
        this.fillWithBlocks(world, box, 4, 5, 0, 4, 5, localRandom.nextInt(8), Blocks.cobblestone.getDefaultState(), Blocks.cobblestone.getDefaultState(), false);

        for (int x = 0; x <= 4; ++x) {
            // Row y 2 reaches depth 0 to 4, and rows y 0 and 1 below reach only 0 to 2.
            this.fillWithBlocks(world, box, x, 2, 0, x, 2, localRandom.nextInt(5), Blocks.cobblestone.getDefaultState(), Blocks.cobblestone.getDefaultState(), false);
        }

        for (int x = 0; x <= 4; ++x) {
            for (int y = 0; y <= 1; ++y) {
                this.fillWithBlocks(world, box, x, y, 0, x, y, localRandom.nextInt(3), Blocks.cobblestone.getDefaultState(), Blocks.cobblestone.getDefaultState(), false);
            }
        }

        return true;
    }
}
