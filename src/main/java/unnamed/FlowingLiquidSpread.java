/*
 * An item that places its block on the clicked position, or on the neighbour in the clicked
 * direction. It checks edit permission, the stack and placement. If the block is really there
 * after placement, it calls the place hook and onSpread. It then plays the block's place sound and
 * uses up one item.
 */
package unnamed;

public class FlowingLiquidSpread extends Item
{
    /**
     * The block this spread is modifying.
     */
    private Block block;
    private static final String __OBFID = "CL_00001773";

    public FlowingLiquidSpread(Block block)
    {
        this.block = block;
    }

    @Override
    public boolean onItemUse(ItemStack stack, Player player, World world, BlockPos pos, Direction dir, float hitX, float hitY, float hitZ)
    {
        BlockState state = world.getBlockState(pos);
        Block targetBlock = state.getBlock();

        // A clicked air position with level below 1 is used as it stands, with the face forced to
        // UP. Otherwise, if the block cannot be spread into, placement moves one step along dir.
        if (targetBlock == Blocks.air && ((Integer)state.getValue(Properties.LEVEL)).intValue() < 1)
        {
            dir = Direction.UP;
        } else
        if (!targetBlock.canSpreadInto(world, pos))
        {
            pos = pos.offset(dir);
        }

        if(!player.canPlayerEdit(pos, dir, stack))
        	return false;
        
        if(stack.stackSize == 0) {
        	return false;
        }
        
        // Both the placement check and the state change must succeed, or nothing is used up.
        if (world.canBlockBePlaced(block, pos, false, dir, null, stack) && world.setBlockState(pos, this.block.getStateFor(world, pos, dir, hitX, hitY, hitZ, 0, player), 3))
        {
        	BlockState state2;
        	state2 = world.getBlockState(pos);
        	
	        // The state is read again because the block placed at pos may differ from the one
	        // requested.
	        if (state2.getBlock() == block) {
	            Hooks.onPlace(world, pos, stack);
	        	state2.getBlock().onSpread(world, pos, state2, player, stack);
	        }
	        
            // The sound is centred in the block, with volume averaged with 1 (0.6 becomes 0.8) and
            // pitch at 0.8 times.
            world.playSound((double)((float)pos.getX() + 0.5F), (double)((float)pos.getY() + 0.5F), (double)((float)pos.getZ() + 0.5F),
            		this.block.stepSound.getPlaceSound(), (this.block.stepSound.getVolume() + 1.0F) / 2.0F, this.block.stepSound.getPitch() * 0.8F);
            
            stack.stackSize--;
            return true;
        }
        
        return false;
    }
}
