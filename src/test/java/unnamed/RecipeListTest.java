/*
 * Builds a RecipeList of two trades, checks which entry findMatchingEntry returns for various
 * offers, then checks that the list survives a PacketBuffer round trip and an NBT round trip;
 * describe turns each list into one string so all three forms compare the same way.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

class RecipeListTest {
    static ItemStack stack(Item item, int count) {
        return new ItemStack(item, count);
    }

    static String describe(RecipeList list) {
        StringBuilder out = new StringBuilder();
        for (Object o : list) {
            // Entries come back as raw Objects. Each one prints as buy+second>sell, then uses/max,
            // plus " off" when isDisabled is true.
            RecipeEntry r = (RecipeEntry) o;
            out.append(r.getItemToBuy()).append('+').append(r.getSecondItem()).append('>').append(r.getItemToSell())
                    .append(' ').append(r.getUses()).append('/').append(r.getMaxUses()).append(r.isDisabled() ? " off;" : ";");
        }
        return out.toString();
    }

    @Test
    void matchesTradesAndRoundTripsThroughBufferAndNbt() {
        RecipeList list = new RecipeList();
        RecipeEntry single = new RecipeEntry(stack(Items.repairIron, 5), null, stack(Items.repairGold, 1), 0, 7);
        // Uses 7 of max 7, so describe marks this entry off.
        RecipeEntry pair = new RecipeEntry(stack(Items.repairIron, 3), stack(Items.repairEmerald, 1), stack(Items.filled_map, 1), 7, 7);
        list.add(single);
        list.add(pair);

        // Index -1 tries every entry, and 6 offered covers the 5 required.
        assertSame(single, list.findMatchingEntry(stack(Items.repairIron, 6), null, -1));
        assertNull(list.findMatchingEntry(stack(Items.repairIron, 4), null, -1), "too few");
        // The pair is matched even though describe shows it as off.
        assertSame(pair, list.findMatchingEntry(stack(Items.repairIron, 3), stack(Items.repairEmerald, 1), -1));
        assertSame(pair, list.findMatchingEntry(stack(Items.repairIron, 3), stack(Items.repairEmerald, 2), 1));
        assertNull(list.findMatchingEntry(stack(Items.repairIron, 3), stack(Items.repairGold, 1), 1), "wrong second item");
        // Index 1 tries the pair alone, so the single trade, which would accept 9 with no second
        // item, is never tried.
        assertNull(list.findMatchingEntry(stack(Items.repairIron, 9), null, 1), "the chosen trade needs a second item");

        String expected = "5xiron_ingot@0+null>1xgold_ingot@0 0/7;3xiron_ingot@0+1xdiamond@0>1xfilled_map@0 7/7 off;";
        assertEquals(expected, describe(list));
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        list.writeToBuffer(buffer);
        assertEquals(expected, describe(RecipeList.readFromBuffer(buffer)));
        // No bytes are left, so reading consumed exactly what writing produced.
        assertEquals(0, buffer.readableBytes());
        NBTTagCompound tag = list.writeToNBT();
        // Type 10 is the NBT compound tag, and the list holds one compound per entry.
        assertEquals(2, tag.getTagList("Recipes", 10).tagCount());
        assertEquals(expected, describe(new RecipeList(tag)));
    }
}
