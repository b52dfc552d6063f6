// Stand-in for the game's set-slot packet.
package unnamed;

public record S2FPacketSetSlot(int windowId, int slot, ItemStack stack) {
    public S2FPacketSetSlot {
        stack = stack == null ? null : stack.copy();
    }
}
