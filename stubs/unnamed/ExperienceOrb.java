// Stand-in for the game's experience orb: its worth picks the texture cell; it ages away.
package unnamed;

public class ExperienceOrb extends Entity {
    public int age;
    public final int xpValue;

    public ExperienceOrb(World world, double x, double y, double z, int value) {
        super(world);
        setSize(0.5F, 0.5F);
        setPosition(x, y, z);
        xpValue = value;
    }

    public int getTextureIndex() { return Math.min(10, 31 - Integer.numberOfLeadingZeros(Math.max(1, xpValue))); }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (++age >= 6000) setDead();
    }
}
