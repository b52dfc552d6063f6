// Stand-in for the game's window contents packet.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public record S30PacketWindowItems(int windowId, List<ItemStack> stacks) {
    public S30PacketWindowItems {
        List<ItemStack> copies = new ArrayList<>();
        for (ItemStack s : stacks) copies.add(s == null ? null : s.copy());
        stacks = copies;
    }
}
