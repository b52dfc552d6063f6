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

    public boolean canPlayerEdit(BlockPos pos, Direction side, ItemStack stack) {
        return capabilities.allowEdit;
    }
}
