/*
 * Dispenses one TNT item as a primed TNT entity and plays its sound.
 */
package unnamed;

final class TntDispenseBehavior extends DefaultDispenseBehavior {
    private static final String classId = "CL_00001403";

    @Override
    protected ItemStack dispenseStack(BlockSource source, ItemStack stack) {
        World world = source.getWorld();
        BlockPos blockpos = source.getBlockPos().offset(DispenserBlock.getFacing(source.getBlockMetadata()));
        // The TNT is spawned centred on the block the dispenser faces, at that block's bottom,
        // with no igniting entity.
        EntityTNTPrimed entitytntprimed = new EntityTNTPrimed(world,
                blockpos.getX() + 0.5D, blockpos.getY(), blockpos.getZ() + 0.5D, null);
        world.spawnEntity(entitytntprimed);
        world.playSoundAtEntity(entitytntprimed, "game.tnt.primed", 1.0F, 1.0F);
        --stack.stackSize;
        return stack;
    }
}
