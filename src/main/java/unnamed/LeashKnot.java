package unnamed;

import java.util.Iterator;
import java.util.List;

public class LeashKnot extends EntityHanging
{
    private static final String __OBFID = "CL_00001548";

    public LeashKnot(World worldIn)
    {
        super(worldIn);
    }

    public LeashKnot(World worldIn, BlockPos hangingPositionIn)
    {
        super(worldIn, hangingPositionIn);
        this.setPosition((double)hangingPositionIn.getX() + 0.5D, (double)hangingPositionIn.getY() + 0.5D, (double)hangingPositionIn.getZ() + 0.5D);
        float yOffset = 0.125F;
        float halfWidth = 0.1875F;
        float halfHeight = 0.25F;
        this.setEntityBoundingBox(new Box(this.posX - (double)halfWidth, this.posY - (double)halfHeight + (double)yOffset, this.posZ - (double)halfWidth, this.posX + (double)halfWidth, this.posY + (double)halfHeight + (double)yOffset, this.posZ + (double)halfWidth));
    }

    @Override
    protected void entityInit()
    {
        super.entityInit();
    }

    @Override
    public void setFacing(Direction facingDirectionIn) {}

    /**
     * Width of the knot in pixels.
     */
    @Override
    public int getWidthPixels()
    {
        return 9;
    }

    /**
     * Height of the knot in pixels.
     */
    @Override
    public int getHeightPixels()
    {
        return 9;
    }

    @Override
    public float getYOffset()
    {
        return -0.0625F;
    }

    /**
     * Checks if the entity is in range to render.
     */
    @Override
    public boolean isInRangeToRender(double distance)
    {
        return distance < 1024.0D;
    }

    /**
     * Called when this entity is broken.
     */
    @Override
    public void breakHanging(Entity breaker) {}

    @Override
    public boolean writeToNBTOptional(NBTTagCompound tag)
    {
        return false;
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound tagCompound) {}

    @Override
    public void readEntityFromNBT(NBTTagCompound tagCompound) {}

    @Override
    public boolean interactFirst(Player source)
    {
        Player trueSource = source.getTrueSource();
        boolean leashAttached = false;
        double range;

        if (trueSource != null && trueSource.getGameMode() == GameType.SURVIVAL && !world.isRemote)
        {
            range = 7.0D;
            List nearby = world.getEntitiesWithinAABB(EntityLiving.class, new Box(this.posX - range, this.posY - range, this.posZ - range, this.posX + range, this.posY + range, this.posZ + range));
            Iterator iterator = nearby.iterator();

            while (iterator.hasNext())
            {
                EntityLiving living = (EntityLiving)iterator.next();

                if (living.getLeashed() && living.getLeashHolder() == source)
                {
                    living.setLeashedToEntity(this, true);
                    leashAttached = true;
                }
            }
        }

        if (!world.isRemote && !leashAttached)
        {
            this.setDead();

            if (source.capabilities.isCreativeMode)
            {
                double creativeRange = 7.0D;
                List leashed = world.getEntitiesWithinAABB(EntityLiving.class, new Box(this.posX - creativeRange, this.posY - creativeRange, this.posZ - creativeRange, this.posX + creativeRange, this.posY + creativeRange, this.posZ + creativeRange));
                Iterator leashedIterator = leashed.iterator();

                while (leashedIterator.hasNext())
                {
                    EntityLiving living = (EntityLiving)leashedIterator.next();

                    if (living.getLeashed() && living.getLeashHolder() == this)
                    {
                        living.clearLeashed(true, false);
                    }
                }
            }
        }

        return true;
    }

    /**
     * Whether the knot still sits on a fence block.
     */
    @Override
    public boolean canPlace()
    {
        return this.world.getBlockState(this.blockPos).getBlock() instanceof BlockFence;
    }

    /**
     * Creates a new knot at the given position and spawns it in the world.
     */
    public static LeashKnot createForBlock(World worldIn, BlockPos blockPos)
    {
        LeashKnot knot = new LeashKnot(worldIn, blockPos);
        knot.hangingPlaced = true;
        worldIn.spawnEntity(knot);
        return knot;
    }

    public static LeashKnot findForBlock(World worldIn, BlockPos blockPos)
    {
        int x = blockPos.getX();
        int y = blockPos.getY();
        int z = blockPos.getZ();
        List knots = worldIn.getEntitiesWithinAABB(LeashKnot.class, new Box((double)x - 1.0D, (double)y - 1.0D, (double)z - 1.0D, (double)x + 1.0D, (double)y + 1.0D, (double)z + 1.0D));
        Iterator iterator = knots.iterator();
        LeashKnot knot;

        do
        {
            if (!iterator.hasNext())
            {
                return null;
            }

            knot = (LeashKnot)iterator.next();
        }
        while (!knot.getBlockPos().equals(blockPos));

        return knot;
    }
}
