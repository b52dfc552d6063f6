/*
 * Dispenses a placeable item into the block the dispenser faces; if placement succeeds the same
 * stack is turned into one bucket and returned, otherwise a plain default behavior dispenses it.
 */
package unnamed;

final class FallbackMoveAction extends DefaultDispenseBehavior
{
	private final DefaultDispenseBehavior fallback = new DefaultDispenseBehavior();
	private static final String __OBFID = "CL_00001399";

	@Override
	public ItemStack dispenseStack(BlockSource ctx, ItemStack stack)
	{
		PlaceableItem item = (PlaceableItem)stack.getItem();
		BlockPos blockpos = ctx.getBlockPos().offset(DispenserBlock.getFacing(ctx.getBlockMetadata()));

		if (item.tryPlace(ctx.getWorld(), blockpos))
		{
			stack.setItem(Items.bucket);
			stack.stackSize = 1;
			return stack;
		}
		else
			return this.fallback.dispense(ctx, stack);
	}
}
