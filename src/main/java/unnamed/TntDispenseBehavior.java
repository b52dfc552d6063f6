package unnamed;

final class TntDispenseBehavior extends DispenseBehavior {
    private static final String classId = "CL_00001403";

    @Override
    protected ItemStack dispenseStack(BlockSource source, ItemStack stack) {
        World2 world = source.getWorld();
        BlockPos blockpos = source.getBlockPos().offset(DispenserFacing.getFacing(source.getMetadata()));
        // The entity is centred in x and z on the block in front of the dispenser but sits at its
        // bottom face in y, with no igniting entity.
        TaskOwner entitytntprimed = new TaskOwner(world,
                (double) blockpos.getX() + 0.5D, (double) blockpos.getY(), (double) blockpos.getZ() + 0.5D, (LivingEntity) null);
        world.spawnEntity(entitytntprimed);
        world.playSound(entitytntprimed, "game.tnt.primed", 1.0F, 1.0F);
        // Each dispense uses one item and hands back the same stack.
        --stack.stackSize;
        return stack;
    }
}
