package unnamed;

public class BoatEntity extends Vehicle
{
    private static final String __OBFID = "CL_00001677";

    public BoatEntity(World world)
    {
        super(world);
    }

    public BoatEntity(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    @Override
    public void onFall(int x, int y, int z, boolean powered)
    {
        if (powered)
        {
            if (this.riddenByEntity != null) {
                this.riddenByEntity.mountEntity(null);
            }

            if (this.getTimeSinceHit() == 0)
            {
                this.setDamageTaken(-this.getDamageTaken());
                this.setTimeSinceHit(10);
                this.setRockingAmplitude(50.0F);
                this.updatePassengers();
            }
        }
    }

    @Override
    public BoatType getBoatType() { return BoatType.RIDEABLE; }

    @Override
    public boolean interactFirst(Player entity)
    {
        if (this.riddenByEntity == null || !(this.riddenByEntity instanceof Player) || this.riddenByEntity == entity)
        {
            if (this.riddenByEntity == null || this.riddenByEntity == entity)
            {
                if (!this.world.isRemote)
                {
                    entity.mountEntity(this);
                }

                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return true;
        }
    }
}
