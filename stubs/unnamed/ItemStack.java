// Stand-in for the game's item stack: item, count, damage and tag.
package unnamed;

public class ItemStack {
    public int stackSize;
    private Item item;
    private int itemDamage;
    private NBTTagCompound tagCompound;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int stackSize) {
        this(item, stackSize, 0);
    }

    public ItemStack(Item item, int stackSize, int damage) {
        this.item = item;
        this.stackSize = stackSize;
        this.itemDamage = damage;
    }

    public ItemStack(Block block, int stackSize) {
        this(Item.getItem(block), stackSize, 0);
    }

    public Item getItem() { return item; }
    public void setItem(Item item) { this.item = item; }
    public int getItemDamage() { return itemDamage; }
    public int getMetadata() { return itemDamage; }
    public void setItemDamage(int damage) { this.itemDamage = damage; }
    public int getMaxStackSize() { return item.getItemStackLimit(); }
    public boolean isStackable() { return getMaxStackSize() > 1; }
    public NBTTagCompound getTagCompound() { return tagCompound; }
    public void setTagCompound(NBTTagCompound tag) { this.tagCompound = tag; }
    public boolean hasTagCompound() { return tagCompound != null; }
    public String getUnlocalizedName() { return item.getUnlocalizedName(this); }
    public String getDisplayName() { return hasDisplayName() ? tagCompound.getCompoundTag("display").getString("Name") : item.getItemStackDisplayName(this); }
    public EnumAction getItemUseAction() { return item.getItemUseAction(this); }
    public int getMaxItemUseDuration() { return item.getMaxItemUseDuration(this); }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        copy.tagCompound = tagCompound == null ? null : tagCompound.copy();
        return copy;
    }

    public boolean isItemEqual(ItemStack other) {
        return other != null && item == other.item && itemDamage == other.itemDamage;
    }

    /** Same item and damage (both null counts as equal). */
    public static boolean areItemsEqual(ItemStack a, ItemStack b) {
        return a == b || (a != null && a.isItemEqual(b));
    }

    public static boolean areItemStackTagsEqual(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.tagCompound == null ? b.tagCompound == null : a.tagCompound.equals(b.tagCompound);
    }

    public static boolean areItemStacksEqual(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.stackSize == b.stackSize && a.isItemEqual(b) && areItemStackTagsEqual(a, b);
    }

    public NBTTagCompound writeToNBT(NBTTagCompound tag) {
        tag.setShort("id", (short) Item.getIdFromItem(item));
        tag.setByte("Count", (byte) stackSize);
        tag.setShort("Damage", (short) itemDamage);
        if (tagCompound != null) tag.setTag("tag", tagCompound);
        return tag;
    }

    public static ItemStack loadItemStackFromNBT(NBTTagCompound tag) {
        Item item = Item.getById(tag.getShort("id"));
        if (item == null) return null;
        ItemStack stack = new ItemStack(item, tag.getByte("Count"), tag.getShort("Damage"));
        if (tag.hasKey("tag", 10)) stack.tagCompound = tag.getCompoundTag("tag");
        return stack;
    }

    @Override
    public String toString() {
        return stackSize + "x" + item + "@" + itemDamage;
    }

    /** True when the stack was given a name (tag display/Name). */
    public boolean hasDisplayName() {
        return tagCompound != null && tagCompound.getCompoundTag("display").hasKey("Name", 8);
    }

    /** Wears a damageable item; past its durability one item of the stack breaks. */
    public void damageItem(int amount, EntityLivingBase entity) {
        // Ignores the entity, so unlike the game a creative player still wears the item,
        // Unbreaking never spares a point and stackSize is not floored at zero. With max damage
        // 32, a stack at 32 taking 1 reaches 33 and loses one item, back at damage 0.
        if (!item.isDamageable()) return;
        itemDamage += amount;
        if (itemDamage > item.getMaxDamage()) {
            stackSize--;
            itemDamage = 0;
        }
    }
}
