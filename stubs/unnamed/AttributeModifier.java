// Stand-in for the game's attribute modifier: an amount applied to an attribute by an operation.
package unnamed;

import java.util.UUID;

public class AttributeModifier {
    public final UUID id;
    public final String name;
    public final double amount;
    public final int operation;

    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }
}
