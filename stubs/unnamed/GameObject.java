// Stand-in for the game's particle: an entity with a texture cell and a colour.
package unnamed;

public class GameObject extends Entity {
    public int dataValue;
    public float red, green, blue;

    public GameObject(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world);
        setPosition(x, y, z);
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    public void setDataValue(int dataValue) { this.dataValue = dataValue; }

    public void setColor(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
