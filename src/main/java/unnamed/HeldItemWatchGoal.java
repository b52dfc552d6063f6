package unnamed;

public class HeldItemWatchGoal extends AIGoal
{
    private Pet owner;
    private Player target;
    private World world;
    private float range;
    private int cooldown;
    private static final String __OBFID = "CL_00001576";

    public HeldItemWatchGoal(Pet owner, float range)
    {
        this.owner = owner;
        this.world = owner.world;
        this.range = range;
        this.setMutexBits(2);
    }

    @Override
    public boolean shouldExecute()
    {
        this.target = this.world.getClosestPlayer(this.owner, this.range);
        return this.target == null ? false : this.hasLureInHand(this.target);
    }

    @Override
    public boolean continueExecuting()
    {
        return !this.target.isAlive() ? false : (this.owner.getDistanceSqToEntity(this.target) > this.range * this.range ? false : this.cooldown > 0 && this.hasLureInHand(this.target));
    }

    @Override
    public void start()
    {
        this.owner.setWatching(true);
        this.cooldown = 40 + this.owner.getRandom().nextInt(40);
    }

    @Override
    public void stop()
    {
        this.owner.setWatching(false);
        this.target = null;
    }

    @Override
    public void updateTask()
    {
        this.owner.getLookHelper().lookAt(this.target.posX, this.target.posY + this.target.getEyeHeight(), this.target.posZ, 10.0F, this.owner.getVerticalFaceSpeed());
        --this.cooldown;
    }

    private boolean hasLureInHand(Player player)
    {
        ItemStack stack = player.inventory.getCurrentItem();
        return stack == null ? false : (!this.owner.isTamed() && stack.getItem() == Items.bone ? true : this.owner.isBreedingItem(stack));
    }
}
