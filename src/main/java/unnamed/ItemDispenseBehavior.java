/*
 * A tool item that converts the block it is used on. Grass and plain dirt become farmland, and
 * podzol becomes plain dirt. A conversion happens only when the clicked face is not the bottom and
 * the block above is air. consumeBlock plays the sound of the new block on both sides, but it
 * changes the world and costs durability only when the world is not remote.
 */
package unnamed;

public class ItemDispenseBehavior extends Item
{
    private static final String CLASS_ID = "CL_00000039";
    
    /**
     * Gives the durability set in the constructor and the text returned by describe.
     */
    protected ToolMaterial material;
    
    public ItemDispenseBehavior(ToolMaterial material)
    {
        this.material = material;
        this.maxStackSize = 1;
        this.setMaxDamage(material.getDurability());
        this.setSound(SoundEvents.DISPENSE);
    }
    
    @Override
    public boolean onItemUse(ItemStack stack, Player player, World world, BlockPos blockpos, Direction direction, float hitX, float hitY, float hitZ)
    {
        // Permission is checked at the neighbouring position on the clicked face, not at the
        // clicked block itself.
        if (!player.canPlayerEdit(blockpos.offset(direction), direction, stack))
        {
            return false;
        }
        else
        {
            BlockState iblockstate = world.getBlockState(blockpos);
            Block block = iblockstate.getBlock();
        
            // A bottom-face click, or any non-air block above, falls through to return false
            // without touching the world.
            if (direction != Direction.DOWN && world.getBlockState(blockpos.up()).getBlock().getMaterial() == Material.air)
            {
                if (block == Blocks.grass)
                {
                    return this.consumeBlock(stack, player, world, blockpos, Blocks.FARMLAND.getDefaultState());
                }
            
                if (block == Blocks.dirt)
                {
                    // Any dirt variant other than DIRT or PODZOL leaves the switch and reaches the
                    // final return false.
                    switch ((DirtType) iblockstate.getValue(BlockDirt.VARIANT))
                    {
                        case DIRT:
                            return this.consumeBlock(stack, player, world, blockpos, Blocks.FARMLAND.getDefaultState());
                        case PODZOL:
                            return this.consumeBlock(stack, player, world, blockpos, Blocks.dirt.getDefaultState().withProperty(BlockDirt.VARIANT, DirtType.DIRT));
                    }
                }
            }
        
            return false;
        }
    }
    
    protected boolean consumeBlock(ItemStack itemstack, Player player, World world, BlockPos pos, BlockState newState)
    {
        // The sound is centred in the block by adding 0.5 to each coordinate. Its volume is the
        // midpoint between the block's volume and 1, so 0.6 gives 0.8. Its pitch is scaled down by
        // 0.8.
        world.playSound((float)pos.getX() + 0.5F, (float)pos.getY() + 0.5F, (float)pos.getZ() + 0.5F, newState.getBlock().stepSound.getPlaceSound(), (newState.getBlock().stepSound.getVolume() + 1.0F) / 2.0F, newState.getBlock().stepSound.getPitch() * 0.8F);
    
        // A remote world reports success without changing anything. Otherwise the block is
        // replaced and the stack loses one point of durability.
        if (world.isRemote)
        {
            return true;
        }
        else
        {
            world.setBlockState(pos, newState);
            itemstack.damageItem(1, player);
            return true;
        }
    }
    
    @Override
    public boolean isFull3D()
    {
        return true;
    }
    
    public String describe()
    {
        return material.toString();
    }
}
