/*
 * Moves a tamed cat that is not sitting to a destination through MoveGoal, passing speed and 8 to
 * it, and keeps the cat standing until it arrives, then sits it there. A position qualifies if the
 * block below is loaded and the block is a lit furnace, a bed part other than the head, or a chest
 * whose tile entity is a BedEntity with fewer than one occupant. Stopping always makes the cat
 * stand.
 */
package unnamed;

public class FlagToggleTask extends MoveGoal
{
    private final CatEntity host;
    private static final String classId = "CL_00001601";

    public FlagToggleTask(CatEntity host, double speed)
    {
        super(host, speed, 8);
        this.host = host;
    }

    @Override
    public boolean shouldExecute()
    {
        return host.isTamed() && !host.isSitting() && super.shouldExecute();
    }

    @Override
    public boolean continueExecuting()
    {
        return super.continueExecuting();
    }

    @Override
    public void start()
    {
        super.start();
        // The sit AI is disabled on start and again every tick so it cannot take over while the
        // cat moves or rests.
        host.sitAI.setEnabled(false);
    }

    @Override
    public void stop()
    {
        super.stop();
        host.setSitting(false);
    }

    @Override
    public void updateTask()
    {
        super.updateTask();
        host.sitAI.setEnabled(false);

        // The cat stands while travelling and sits only once the target is reached;
        // setSitting(true) is called only when it is not already sitting.
        if (!isTargetReached()) {
            host.setSitting(false);
        }
        else if (!host.isSitting()) {
            host.setSitting(true);
        }
    }

    @Override
    protected boolean isValidDestination(World world, BlockPos pos)
    {
        // If the block below the position is not loaded, the position is rejected before any block
        // state is read.
        if (!world.isBlockLoaded(pos.down())) {
            return false;
        }
        else
        {
            BlockState iblockstate = world.getBlockState(pos);
            Block block = iblockstate.getBlock();

            if (block == Blocks.chest)
            {
                TileEntity tileentity = world.getTileEntity(pos);

                // only a bed nobody is occupying counts
                if (tileentity instanceof BedEntity && ((BedEntity)tileentity).occupants < 1)
                {
                    return true;
                }
            }
            else if (block == Blocks.lit_furnace)
            {
                return true;
            }
            else if (block == Blocks.bed && (iblockstate.getValue(BlockBed.PART_PROPERTY)) != BedPart.HEAD)
            {
                return true;
            }

            return false;
        }
    }
}
