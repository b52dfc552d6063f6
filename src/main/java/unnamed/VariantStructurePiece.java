/*
 * Builds one of two fixed block layouts inside a structure piece, chosen by a single variant bit.
 * Each layout is a sequence of fillWithBlocks and placeBlock calls using the piece's primary,
 * secondary and tertiary palette blocks at fixed local coordinates. The coordinate arguments read
 * as x, y, z of one corner and then x, y, z of the other. Later calls come after earlier ones in
 * the same cells, so their order decides which block ends up where.
 */
package unnamed;

import java.util.Random;

public class VariantStructurePiece extends PalettePiece
{
    private static final String CLASS_ID = "CL_00001973";
    
    /**
     * Always 0 or 1 after the constructor's mask, and the no-argument constructor leaves it at 0,
     * which selects the first layout.
     */
    private int variant;
    
    public VariantStructurePiece(){}
    
    public VariantStructurePiece(Direction direction, BoundingBox boundingBox, int variant)
    {
        super(direction, boundingBox);
        // Only the lowest bit is kept, so 4 gives 0, 5 gives 1 and -1 gives 1.
        this.variant = variant & 1;
    }
    
    @Override
    public boolean addComponentParts(World owner, Random random, BoundingBox structurebb)
    {
        int i;
        int j;
        if (this.variant == 0)
        {
            // Each pass widens one block on both sides and drops one level. At j=0 it fills x 10
            // to 12 at y 3 and z 20, and at j=3 it fills x 7 to 15 at y 0 and z 17 to 20, which
            // gives a stepped slope.
            for (j = 0; j < 4; ++j)
            {
                this.fillWithBlocks(owner, structurebb, 10 - j, 3 - j, 20 - j, 12 + j, 3 - j, 20, this.primaryBlock, this.primaryBlock, false);
            }
            // A floor slab at y 0 comes first, then full-height side walls at x 6 and x 16 from z
            // 6 to 20, then a low rail at y 1 just inside each wall.
            this.fillWithBlocks(owner, structurebb, 7, 0, 6, 15, 0, 16, this.primaryBlock, this.primaryBlock, false);
            this.fillWithBlocks(owner, structurebb, 6, 0, 6, 6, 3, 20, this.primaryBlock, this.primaryBlock, false);
            this.fillWithBlocks(owner, structurebb, 16, 0, 6, 16, 3, 20, this.primaryBlock, this.primaryBlock, false);
            this.fillWithBlocks(owner, structurebb, 7, 1, 7, 7, 1, 20, this.primaryBlock, this.primaryBlock, false);
            this.fillWithBlocks(owner, structurebb, 15, 1, 7, 15, 1, 20, this.primaryBlock, this.primaryBlock, false);
            // The front walls at z 6 stop at x 9 and start again at x 13, which leaves x 10 to 12
            // open.
            this.fillWithBlocks(owner, structurebb, 7, 1, 6, 9, 3, 6, this.primaryBlock, this.primaryBlock, false);
            this.fillWithBlocks(owner, structurebb, 13, 1, 6, 15, 3, 6, this.primaryBlock, this.primaryBlock, false);
            this.fillWithBlocks(owner, structurebb, 8, 1, 7, 9, 1, 7, this.primaryBlock, this.primaryBlock, false);
            this.fillWithBlocks(owner, structurebb, 13, 1, 7, 14, 1, 7, this.primaryBlock, this.primaryBlock, false);
            this.fillWithBlocks(owner, structurebb, 9, 0, 5, 13, 0, 5, this.primaryBlock, this.primaryBlock, false);
            this.fillWithBlocks(owner, structurebb, 10, 0, 7, 12, 0, 7, this.tertiaryBlock, this.tertiaryBlock, false);
            this.fillWithBlocks(owner, structurebb, 8, 0, 10, 8, 0, 12, this.tertiaryBlock, this.tertiaryBlock, false);
            this.fillWithBlocks(owner, structurebb, 14, 0, 10, 14, 0, 12, this.tertiaryBlock, this.tertiaryBlock, false);
            // j takes the values 18, 15, 12 and 9, so there are four passes. The next value, 6, is
            // below 7, so z 6 is skipped.
            for (j = 18; j >= 7; j -= 3)
            {
                this.placeBlock(owner, this.secondaryBlock, 6, 3, j, structurebb);
                this.placeBlock(owner, this.secondaryBlock, 16, 3, j, structurebb);
            }
            // Four secondary blocks sit diagonally around the centre cell at x 11, z 11, on the
            // floor level.
            this.placeBlock(owner, this.secondaryBlock, 10, 0, 10, structurebb);
            this.placeBlock(owner, this.secondaryBlock, 12, 0, 10, structurebb);
            this.placeBlock(owner, this.secondaryBlock, 10, 0, 12, structurebb);
            this.placeBlock(owner, this.secondaryBlock, 12, 0, 12, structurebb);
            this.placeBlock(owner, this.secondaryBlock, 8, 3, 6, structurebb);
            this.placeBlock(owner, this.secondaryBlock, 14, 3, 6, structurebb);
            // Four corner columns at x 4 or 18 and z 4 or 18, each stacked primary, secondary,
            // primary from y 0 to 2.
            this.placeBlock(owner, this.primaryBlock, 4, 2, 4, structurebb);
            this.placeBlock(owner, this.secondaryBlock, 4, 1, 4, structurebb);
            this.placeBlock(owner, this.primaryBlock, 4, 0, 4, structurebb);
            this.placeBlock(owner, this.primaryBlock, 18, 2, 4, structurebb);
            this.placeBlock(owner, this.secondaryBlock, 18, 1, 4, structurebb);
            this.placeBlock(owner, this.primaryBlock, 18, 0, 4, structurebb);
            this.placeBlock(owner, this.primaryBlock, 4, 2, 18, structurebb);
            this.placeBlock(owner, this.secondaryBlock, 4, 1, 18, structurebb);
            this.placeBlock(owner, this.primaryBlock, 4, 0, 18, structurebb);
            this.placeBlock(owner, this.primaryBlock, 18, 2, 18, structurebb);
            this.placeBlock(owner, this.secondaryBlock, 18, 1, 18, structurebb);
            this.placeBlock(owner, this.primaryBlock, 18, 0, 18, structurebb);
            this.placeBlock(owner, this.primaryBlock, 9, 7, 20, structurebb);
            this.placeBlock(owner, this.primaryBlock, 13, 7, 20, structurebb);
            // Two wall stubs at z 21, one block past the slope, flanking x 8 to 14.
            this.fillWithBlocks(owner, structurebb, 6, 0, 21, 7, 4, 21, this.primaryBlock, this.primaryBlock, false);
            this.fillWithBlocks(owner, structurebb, 15, 0, 21, 16, 4, 21, this.primaryBlock, this.primaryBlock, false);
            this.placeDoor(owner, structurebb, 11, 2, 16);
        }
        else if (this.variant == 1)
        {
            // A y 3 slab at x 9 to 13, z 18 to 20, supported by posts at x 9 and x 13 on z 18.
            this.fillWithBlocks(owner, structurebb, 9, 3, 18, 13, 3, 20, this.primaryBlock, this.primaryBlock, false);
            this.fillWithBlocks(owner, structurebb, 9, 0, 18, 9, 2, 18, this.primaryBlock, this.primaryBlock, false);
            this.fillWithBlocks(owner, structurebb, 13, 0, 18, 13, 2, 18, this.primaryBlock, this.primaryBlock, false);
            i = 9;
            j = 20;
            int k = 5;
            int l;
            // On the first pass i is 9, and it is then set to 13 for the second pass. j and k stay
            // at 20 and 5, so each post is primary, secondary, primary at y 6, 5 and 4.
            for (l = 0; l < 2; ++l)
            {
                this.placeBlock(owner, this.primaryBlock, i, k + 1, j, structurebb);
                this.placeBlock(owner, this.secondaryBlock, i, k, j, structurebb);
                this.placeBlock(owner, this.primaryBlock, i, k - 1, j, structurebb);
                i = 13;
            }
            // A roof slab at y 3 spanning x 7 to 15 and z 7 to 14. Later tertiary strips and
            // pillars overlap it.
            this.fillWithBlocks(owner, structurebb, 7, 3, 7, 15, 3, 14, this.primaryBlock, this.primaryBlock, false);
            i = 10;
            // i is 10 and then 12. Each pass builds two pillars from y 0 to 6 at z 10 and z 12,
            // then places secondary blocks at y 0 and y 4 in those same pillars.
            for (l = 0; l < 2; ++l)
            {
                this.fillWithBlocks(owner, structurebb, i, 0, 10, i, 6, 10, this.primaryBlock, this.primaryBlock, false);
                this.fillWithBlocks(owner, structurebb, i, 0, 12, i, 6, 12, this.primaryBlock, this.primaryBlock, false);
                this.placeBlock(owner, this.secondaryBlock, i, 0, 10, structurebb);
                this.placeBlock(owner, this.secondaryBlock, i, 0, 12, structurebb);
                this.placeBlock(owner, this.secondaryBlock, i, 4, 10, structurebb);
                this.placeBlock(owner, this.secondaryBlock, i, 4, 12, structurebb);
                i = 12;
            }
            i = 8;
            // i is 8 and then 14, which puts short posts from y 0 to 2 under the slab's corners at
            // z 7 and z 14.
            for (l = 0; l < 2; ++l)
            {
                this.fillWithBlocks(owner, structurebb, i, 0, 7, i, 2, 7, this.primaryBlock, this.primaryBlock, false);
                this.fillWithBlocks(owner, structurebb, i, 0, 14, i, 2, 14, this.primaryBlock, this.primaryBlock, false);
                i = 14;
            }
            // These come after the slab fill, inside the slab's area along x 8 and x 14 for z 8 to
            // 13.
            this.fillWithBlocks(owner, structurebb, 8, 3, 8, 8, 3, 13, this.tertiaryBlock, this.tertiaryBlock, false);
            this.fillWithBlocks(owner, structurebb, 14, 3, 8, 14, 3, 13, this.tertiaryBlock, this.tertiaryBlock, false);
            this.placeDoor(owner, structurebb, 11, 5, 13);
        }
        // Both layouts, and any other variant value, report true.
        return true;
    }
}
