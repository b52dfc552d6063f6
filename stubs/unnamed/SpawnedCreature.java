// Stand-in for the game's zombie: hunts players, burns under the daytime sky, likes the shade.
package unnamed;

public class SpawnedCreature extends TaskOwner {
    public boolean persistent = true;

    public SpawnedCreature(World world) {
        super(world);
        tasks.addTask(2, new PursueTask(this, Player.class, 1.0D, false));
        tasks.addTask(3, new PathWanderTask(this, 1.0D));
        targetTasks.addTask(2, new NearestTargetGoal(this, Player.class, true));
    }

    @Override
    protected void applyEntityAttributes() {
        super.applyEntityAttributes();
        getAttribute(SharedMonsterAttributes.movementSpeed).setBaseValue(0.23D);
    }

    public void setPersistent(boolean persistent) { this.persistent = persistent; }
    @Override
    public float getBlockPathWeight(BlockPos pos) { return 0.5F - world.getLightBrightness(pos); }

    @Override
    public void onLivingUpdate() {
        // Burns every daytime tick under sky, unlike the game's zombie, which also rolls on
        // brightness and helmets.
        if (world.isDaytime() && world.canSeeSky(new BlockPos(posX, posY + getEyeHeight(), posZ))) setFire(8);
        super.onLivingUpdate();
    }
}
