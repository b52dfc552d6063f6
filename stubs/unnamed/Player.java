// Stand-in for the game's player: profile, inventory, its container and abilities.
package unnamed;

import com.mojang.authlib.GameProfile;
import java.util.List;

public abstract class Player extends EntityLivingBase {
    private final GameProfile gameProfile;
    public PlayerInventory inventory = new PlayerInventory(this);
    public Container inventoryContainer;
    public Container openContainer;
    public PlayerCapabilities capabilities = new PlayerCapabilities();

    public Player(World world, GameProfile profile) {
        super(world);
        this.gameProfile = profile;
        this.setSize(0.6F, 1.8F);
        this.inventoryContainer = new CraftingContainer(inventory, !world.isRemote, this);
        this.openContainer = this.inventoryContainer;
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    @Override
    public String getName() {
        return gameProfile.getName();
    }

    @Override
    public ItemStack getHeldItem() {
        return inventory.getCurrentItem();
    }

    @Override
    public float getEyeHeight() {
        return 1.62F;
    }

    /** The player behind an action: the player itself. */
    public Player getTrueSource() {
        return this;
    }

    public GameMode getGameMode() {
        return capabilities.isCreativeMode ? GameMode.CREATIVE : GameMode.SURVIVAL;
    }

    public boolean isSpectator() {
        return getGameMode() == GameMode.SPECTATOR;
    }

    /** A right-click on the entity: the entity's own reaction first, then the held item's. */
    public boolean interactWith(Entity entity) {
        if (entity.interactFirst(this)) return true;
        ItemStack stack = getHeldItem();
        if (stack != null && entity instanceof EntityLivingBase && stack.getItem().itemInteractionForEntity(stack, this, (EntityLivingBase) entity)) {
            if (stack.stackSize <= 0) inventory.setInventorySlotContents(inventory.currentItem, null);
            return true;
        }
        return false;
    }

    public ItemStack itemInUse;
    public int itemInUseCount;

    /** Starts using (eating, blocking with) the item for the given number of ticks. */
    public void onFinishUsingItem(ItemStack stack, int duration) {
        this.itemInUse = stack;
        this.itemInUseCount = duration;
    }

    public void addStat(StatBase stat, int amount) {
    }

    public void addAchievement(StatBase stat) {
        addStat(stat, 1);
    }

    public boolean canPlayerEdit(BlockPos pos, Direction side, ItemStack stack) {
        return capabilities.allowEdit;
    }

    /** Throws the stack into the world at the player. */
    public EntityItem dropItem(ItemStack stack, boolean traceItem) {
        EntityItem item = new EntityItem(world, posX, posY + getEyeHeight() - 0.3D, posZ, stack);
        world.spawnEntity(item);
        return item;
    }

    /** Into the inventory; what does not fit is dropped. */
    public void addItem(ItemStack stack, boolean traceItem) {
        if (!inventory.addItemStackToInventory(stack)) dropItem(stack, traceItem);
    }

    /** Container listener hooks (the server player sends them to its client). */
    public void sendSlotContents(Container container, int slot, ItemStack stack) {
    }

    public void updateCraftingInventory(Container container, List<ItemStack> stacks) {
    }
}
