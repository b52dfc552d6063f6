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
            if (this.riddenByEntity != null) {
                this.riddenByEntity.mountEntity((Entity) null);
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
