package unnamed;

public class BoatEntity extends Vehicle
{
    private static final String __OBFID = "CL_00001677";

    public BoatEntity(World par1)
    {
        super(par1);
    }

    public BoatEntity(World par1, double par2, double par4, double par6)
    {
        super(par1, par2, par4, par6);
    }

    @Override
    public void onFall(int par1, int par2, int par3, boolean par4)
    {
        if (par4)
        {
            if (this.passenger != null) {
                this.passenger.startRiding((Entity) null);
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
    public boolean canRideEntity(LivingEntity entity)
    {
        if (this.passenger == null || !(this.passenger instanceof LivingEntity) || this.passenger == entity)
        {
            if (this.passenger == null || this.passenger == entity)
            {
                if (!this.world.isRemote)
                {
                    entity.startRiding(this);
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
