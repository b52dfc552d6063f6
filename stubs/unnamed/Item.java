// Stand-in for the game's item: id and name registry, stack size and the use hooks.
package unnamed;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Item {
    private static final Map<Integer, Item> BY_ID = new HashMap<>();
    private static final Map<String, Item> BY_NAME = new HashMap<>();
    private static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private int id = -1;
    private String name;
    protected int maxStackSize = 64;
    private int maxDamage;
    private Block block;

    public Item() {
    }

    /** Registers the item under an id and a name ("minecraft:" is optional when looking up). */
    public Item register(int id, String name) {
        this.id = id;
        this.name = name;
        BY_ID.put(id, this);
        BY_NAME.put(name, this);
        return this;
    }

    /** Registers the item form of a block. */
    public static Item registerBlock(Block block) {
        // Gives a plain Item rather than the game's block item, so using it never places the
        // block.
        Item item = new Item().register(block.getId(), block.getRegistryName());
        item.block = block;
        BY_BLOCK.put(block, item);
        return item;
    }

    public static Item getById(int id) {
        return BY_ID.get(id);
    }

    public static Item getByName(String name) {
        return BY_NAME.get(name.startsWith("minecraft:") ? name.substring(10) : name);
    }

    public static int getIdFromItem(Item item) {
        return item == null ? 0 : item.id;
    }

    public static Item getItem(Block block) {
        return BY_BLOCK.get(block);
    }

    public int getID() { return id; }
    public String getRegistryName() { return name; }
    public Block getBlock() { return block; }
    public int getItemStackLimit() { return maxStackSize; }

    public Item setMaxStackSize(int size) {
        this.maxStackSize = size;
        return this;
    }

    public Item setMaxDamage(int damage) {
        this.maxDamage = damage;
        return this;
    }

    public int getMaxDamage() { return maxDamage; }
    public boolean isDamageable() { return maxDamage > 0; }

    public String getUnlocalizedName(ItemStack stack) {
        // Builds the key from the registry name, while the game prefixes the separately set
        // unlocalized name, which can differ from it.
        return "item." + name;
    }

    public String getItemStackDisplayName(ItemStack stack) {
        // Returns the raw registry name, where the game translates the unlocalized key with
        // ".name" added.
        return name;
    }

    public EnumAction getItemUseAction(ItemStack stack) {
        return EnumAction.NONE;
    }

    public int getMaxItemUseDuration(ItemStack stack) {
        return 0;
    }

    public ItemStack onItemRightClick(ItemStack stack, World world, Player player) {
        return stack;
    }

    @Override
    public String toString() {
        return name;
    }

    /** Use on a living entity; true when it did something. */
    public boolean itemInteractionForEntity(ItemStack stack, Player player, EntityLivingBase target) {
        return false;
    }

    protected static final Random random = new Random();
    protected static final UUID ATTACK_DAMAGE_ID = UUID.nameUUIDFromBytes("attack damage".getBytes());
    private CreativeTabs tab;
    private String sound;

    public Item setCreativeTab(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public Item setSound(String sound) {
        this.sound = sound;
        return this;
    }

    public float getDigSpeed(ItemStack stack, BlockState state) { return 1.0F; }
    public boolean hitEntity(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
    public boolean onBlockDestroyed(ItemStack stack, World world, BlockState state, BlockPos pos, EntityLivingBase entity) { return false; }
    public boolean isFull3D() { return false; }
    public boolean canHarvestBlock(BlockState state) { return false; }
    public int getItemEnchantability() { return 0; }
    public boolean getIsRepairable(ItemStack toRepair, ItemStack repairStack) { return false; }

    /** Attribute name to modifiers the item gives while held. */
    public Multimap getAttributeModifiers() { return HashMultimap.create(); }

    /** Right-click on a block face; true when it did something. */
    public boolean onItemUse(ItemStack stack, Player player, World world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean isMap() {
        return false;
    }

    public String getUnlocalizedName() {
        return "item." + name;
    }
}
