// Stand-in for the game's player: profile, inventory, its container and abilities.
package unnamed;

import com.mojang.authlib.GameProfile;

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

    public final java.util.Set<StatBase> achievements = new java.util.HashSet<>();

    public void addAchievement(StatBase stat) {
        achievements.add(stat);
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
}
