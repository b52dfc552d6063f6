// Stand-in for the game's enchantment helper: reads the stack's "ench" list of {id, lvl}.
package unnamed;

public class EnchantmentHelper {
    public static int getEnchantmentLevel(int id, ItemStack stack) {
        if (stack == null || !stack.hasTagCompound()) return 0;
        NBTTagList list = stack.getTagCompound().getTagList("ench", 10);
        for (int i = 0; i < list.tagCount(); i++) {
            if (list.getCompoundTagAt(i).getShort("id") == id) return list.getCompoundTagAt(i).getShort("lvl");
        }
        return 0;
    }
}
