// Stand-in for the game's container base: a count of slots.
package unnamed;

public class StructureElement {
    public final int slotCount;

    public StructureElement(int slotCount) {
        this.slotCount = slotCount;
    }
}
