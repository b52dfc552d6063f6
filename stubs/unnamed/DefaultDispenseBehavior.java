// Stand-in for the game's default dispenser behaviour: drops one item in front of the dispenser.
package unnamed;

public class DefaultDispenseBehavior {
    public ItemStack dispense(BlockSource source, ItemStack stack) {
        return dispenseStack(source, stack);
    }

    protected ItemStack dispenseStack(BlockSource source, ItemStack stack) {
        BlockPos pos = source.getBlockPos().offset(DispenserBlock.getFacing(source.getBlockMetadata()));
        ItemStack one = stack.copy();
        one.stackSize = 1;
        stack.stackSize--;
        source.getWorld().spawnEntity(new EntityItem(source.getWorld(), pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D, one));
        return stack;
    }
}
