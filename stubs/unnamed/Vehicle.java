// Stand-in for the game's minecart: hit shake, rider on top, onFall on an activator rail.
package unnamed;

public abstract class Vehicle extends Entity {
    private int timeSinceHit;
    private float damageTaken, rockingAmplitude;

    public Vehicle(World world) {
        super(world);
        setSize(0.98F, 0.7F);
    }

    public Vehicle(World world, double x, double y, double z) {
        this(world);
        setPosition(x, y, z);
    }

    public abstract BoatType getBoatType();
    /** Passing an activator rail at x, y, z; powered tells whether it is on. */
    public void onFall(int x, int y, int z, boolean powered) {}
    public int getTimeSinceHit() { return timeSinceHit; }
    public void setTimeSinceHit(int ticks) { timeSinceHit = ticks; }
    public float getDamageTaken() { return damageTaken; }
    public void setDamageTaken(float damage) { damageTaken = damage; }
    public float getRockingAmplitude() { return rockingAmplitude; }
    public void setRockingAmplitude(float amplitude) { rockingAmplitude = amplitude; }
    @Override
    public boolean canBeCollidedWith() { return !isDead; }

    public void updatePassengers() {
        if (riddenByEntity != null) riddenByEntity.setPosition(posX, posY + height, posZ);
    }

    /**
     * Unlike the game's minecart, this update does no movement, gravity or rail following and
     * never lowers damageTaken; it only counts down the hit shake, reports an activator rail and
     * places the rider.
     */
    @Override
    public void onUpdate() {
        super.onUpdate();
        if (timeSinceHit > 0) timeSinceHit--;
        BlockPos pos = new BlockPos(this);
        BlockState state = world.getBlockState(pos);
        if (state.getBlock() == Blocks.activator_rail) onFall(pos.getX(), pos.getY(), pos.getZ(), state.<Boolean>getValue(BlockRail.POWERED));
        updatePassengers();
    }
}
