// Stand-in for the game's attribute value of one mob.
package unnamed;

public class AttributeInstance {
    private double value;

    public AttributeInstance(Attribute attribute) {
        value = attribute.defaultValue;
    }

    public void setBaseValue(double value) { this.value = value; }
    public double getAttributeValue() { return value; }
}
