package unnamed;

final class FallbackMoveAction extends DefaultDispenseBehavior
{
	private final DefaultDispenseBehavior fallback = new DefaultDispenseBehavior();
	private static final String __OBFID = "CL_00001399";

	@Override
	public ItemStack dispenseStack(BlockSource ctx, ItemStack target)
	{
		// The stack's item must be a PlaceableItem, or this cast throws.
		PlaceableItem node = (PlaceableItem)target.getItem();
		BlockPos blockpos = ctx.getBlockPos().offset(DispenserBlock.getFacing(ctx.getBlockMetadata()));

		// If placement succeeds the stack becomes one used item; otherwise the default behavior
		// dispenses it.
		if (node.tryPlace(ctx.getWorld(), blockpos))
		{
			target.setItem(Items.bucket);
			target.stackSize = 1;
			return target;
		}
		else
			return this.fallback.dispense(ctx, target);
	}
}
