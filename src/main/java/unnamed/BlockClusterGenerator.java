/*
 * Grows a roughly round patch of the given block around an empty position. Every tall grass or
 * dirt block is swapped in a disk of random radius, up to two blocks above and below the start
 * height.
 */
package unnamed;

import java.util.Random;

/**
 * Replaces tall grass and dirt in a random disk around an air position with the given block.
 */
public class BlockClusterGenerator extends WorldGenerator
{
    private Block block;
    
    private int radius;
    private static final String classId = "CL_00000431";

    public BlockClusterGenerator(Block block, int radius)
    {
        this.block = block;
        this.radius = radius;
    }
    
    @Override
    public boolean generate(World worldIn, Random rand, BlockPos position)
    {
		if (worldIn.getBlockState(position).getBlock().getMaterial() != Material.air) {
			return false;
		}

		// radius must be above 2, since nextInt needs a positive bound. s falls in 2 to radius-1;
		// radius 5 gives 2, 3 or 4.
		int s = rand.nextInt(this.radius-2)+2;
		int h = 2;
		
		for (int i = position.getX() - s; i <= position.getX() + s; i++) {
			for (int j = position.getZ() - s; j <= position.getZ() + s; j++) {
				int distance = (i-position.getX())*(i-position.getX())+(j-position.getZ())*(j-position.getZ());
				// Only columns whose squared horizontal distance is within s squared are changed,
				// which makes the square scan a disk.
				if(distance <= s*s) {
					for(int k = position.getY()-h; k <= position.getY()+h;k++) {
						BlockPos p = new BlockPos(i,k,j);
		                Block b = worldIn.getBlockState(p).getBlock();
		                if(b == Blocks.tallgrass || b == Blocks.dirt) {
		                    worldIn.setBlockState(p, block.getDefaultState(), 2);
		                }
					}
				}
			}
		}
		return true;
    }
}
