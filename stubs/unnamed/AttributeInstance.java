// Stand-in for the game's attribute value of one mob.
package unnamed;

public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(Attribute attribute) {
        this.baseValue = attribute.defaultValue;
    }

    public void setBaseValue(double value) {
        this.baseValue = value;
    }

    public double getAttributeValue() {
        return baseValue;
    }
}
