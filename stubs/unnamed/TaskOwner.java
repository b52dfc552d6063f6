// Stand-in for the game's pathing mob: path weight of a block and a home area.
package unnamed;

public abstract class TaskOwner extends EntityLiving {
    private BlockPos home = BlockPos.ORIGIN;
    private float homeRange = -1.0F;

    public TaskOwner(World world) {
        super(world);
    }

    public float getBlockPathWeight(BlockPos pos) {
        return 0.0F;
    }

    public boolean isInArea(BlockPos pos) {
        return homeRange < 0.0F || home.distanceSq(pos) < homeRange * homeRange;
    }

    public void setLocation(BlockPos pos, int range) {
        this.home = pos;
        this.homeRange = range;
    }
}
