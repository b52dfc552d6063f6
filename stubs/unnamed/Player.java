// Stand-in for the game's player: profile, inventory, its container and abilities.
package unnamed;

import com.mojang.authlib.GameProfile;
import java.util.List;

public abstract class Player extends EntityLivingBase {
    private final GameProfile gameProfile;
    public PlayerInventory inventory = new PlayerInventory(this);
    public Container inventoryContainer;
    public PlayerCapabilities capabilities = new PlayerCapabilities();

    public Player(World world, GameProfile profile) {
        super(world);
        this.gameProfile = profile;
        this.setSize(0.6F, 1.8F);
        this.inventoryContainer = new CraftingContainer(inventory, !world.isRemote, this);
        this.currentContainer = this.inventoryContainer;
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    @Override
    public String getName() {
        return gameProfile.getName();
    }

    /** The name as shown: in its team's colour, if it has a team. */
    @Override
    public IChatComponent getDisplayName() {
        return new ChatComponentText(getTeam() == null ? getName() : getTeam().color + getName());
    }

    @Override
    public ItemStack getHeldItem() {
        return inventory.getCurrentItem();
    }

    /**
     * Fixed at 1.62; the game's player lowers it to 0.2 while asleep and by 0.08 while sneaking.
     */
    @Override
    public float getEyeHeight() {
        return 1.62F;
    }

    public Player getTrueSource() {
        return this;
    }

    public GameType getGameMode() {
        return capabilities.isCreativeMode ? GameType.CREATIVE : GameType.SURVIVAL;
    }

    /** A right-click on the entity: the entity's own reaction first, then the held item's. */
    public boolean interactWith(Entity entity) {
        if (entity.interactFirst(this)) return true;
        ItemStack stack = getHeldItem();
        // No creative-mode case: the game's player keeps creative stacks from shrinking or being
        // cleared here.
        if (stack != null && entity instanceof EntityLivingBase && stack.getItem().itemInteractionForEntity(stack, this, (EntityLivingBase) entity)) {
            if (stack.stackSize <= 0) inventory.setInventorySlotContents(inventory.currentItem, null);
            return true;
        }
        return false;
    }

    public ItemStack itemInUse;
    public int itemInUseCount;

    /** Starts using (eating, blocking with) the item for the given number of ticks. */
    public void setItemInUse(ItemStack stack, int duration) {
        this.itemInUse = stack;
        this.itemInUseCount = duration;
    }

    public void addStat(StatBase stat, int amount) {
    }

    public void addAchievement(StatBase stat) {
        addStat(stat, 1);
    }

    /**
     * Ignores pos, side and stack; the game also allows the edit when the held stack may edit that
     * block.
     */
    public boolean canPlayerEdit(BlockPos pos, Direction side, ItemStack stack) {
        return capabilities.allowEdit;
    }

    /** Throws the stack into the world at the player. */
    public EntityItem dropItem(ItemStack stack, boolean traceItem) {
        // Spawns with no throw motion or pickup delay, unlike the game's player, which throws the
        // item forward and sets a 40-tick delay.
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

    public boolean isBlocking() {
        return itemInUse != null && itemInUse.getItemUseAction() == EnumAction.BLOCK;
    }

    /** Shows the critical-hit particles at the entity. */
    public void onCriticalHit(Entity entity) {
        world.events.add("particle crit " + entity.getName());
    }

    public Container currentContainer;
    public FoodStats foodStats = new FoodStats();
    public float experience;
    public int experienceLevel, experienceTotal, scoreValue;
    public boolean sleeping;
    private final CombatTracker combatTracker = new CombatTracker(this);

    public CombatTracker getCombatTracker() { return combatTracker; }
    public Scoreboard getWorldScoreboard() { return world.getScoreboard(); }
    public boolean isSpectator() { return false; }
    public boolean isPlayerSleeping() { return sleeping; }
    public boolean isSpectatedByPlayer(EntityPlayerMP player) { return !isInvisible(); }
    public void setExperienceLevel(int level) { this.experienceLevel = level; }
    public void setExperience(int total) { this.experienceTotal = total; }
    public void setPositionAndUpdate(double x, double y, double z) { setPositionAndRotation(x, y, z, rotationYaw, rotationPitch); }

    /** Saves the player into the given compound. */
    public void setPlayerData(NBTTagCompound tag) { writeToNBT(tag); }

    public boolean canOpen(LockCode code) {
        // Any held stack's name is compared; the game requires a custom name.
        return code.isEmpty() || getHeldItem() != null && code.lock().equals(getHeldItem().getDisplayName());
    }

    /** Players may hurt each other unless they are on one team. */
    public boolean canAttackPlayer(Player other) {
        // Teammates never hurt each other here, even where the game allows friendly fire.
        return getTeam() == null || getTeam() != other.getTeam();
    }

    public EntityLivingBase getAttackingEntity() {
        Entity attacker = combatTracker.getAttacker();
        return attacker instanceof EntityLivingBase ? (EntityLivingBase) attacker : null;
    }

    @Override
    public void addToPlayerScore(Entity killed, int amount) { scoreValue += amount; }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        boolean hurt = super.attackEntityFrom(source, amount);
        if (hurt && getHealth() > 0.0F) combatTracker.trackDamage(source);
        return hurt;
    }

    /** Death: the fatal hit is recorded, then the player is killed. */
    @Override
    public void onDeath(DamageSource source) {
        combatTracker.trackDamage(source);
        onKilled(source);
    }

    public void onKilled(DamageSource cause) {
    }

    /** The combat tracker's hook: a fight starts. */
    public void sendEnterCombat() {
    }

    /** The combat tracker's hook: a fight ends. */
    public void sendEndCombat() {
    }

    /** Hits the target; a falling player lands a critical hit. */
    public void attackTargetEntityWithCurrentItem(Entity target) {
        // Fixed damage of 1, or 1.5 on a critical; the game uses the attack attribute and bars
        // criticals on ladders, in water or while blind.
        boolean critical = fallDistance > 0.0F && !onGround && ridingEntity == null;
        if (target.attackEntityFrom(new EntityDamageSource("player", this), critical ? 1.5F : 1.0F) && critical) onCriticalHit(target);
    }

    /** Magic critical-hit hook. */
    public void onEnchantmentCritical(Entity target) {
    }

    @Override
    public void fall(float distance, float damageMultiplier) {
        // Unrounded and unconditional; the game rounds the damage up and spares players allowed to
        // fly.
        if (distance > 3.0F) attackEntityFrom(DamageSource.fall, (distance - 3.0F) * damageMultiplier);
    }

    protected void updateFallState(double y, boolean onGround, Block block, BlockPos pos) {
        if (onGround) {
            if (fallDistance > 0.0F) fall(fallDistance, 1.0F);
            fallDistance = 0.0F;
        } else if (y < 0.0D) {
            fallDistance -= (float) y;
        }
    }

    protected void onItemUseFinish() {
        // Only clears the item; the game applies the finished use, such as eating.
        itemInUse = null;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (itemInUse != null && --itemInUseCount <= 0) onItemUseFinish();
    }

    public EnumStatus trySleep(BlockPos bed) {
        if (sleeping) return EnumStatus.OTHER_PROBLEM;
        if (world.isDaytime()) return EnumStatus.NOT_POSSIBLE_NOW;
        sleeping = true;
        setPosition(bed.getX() + 0.5D, bed.getY() + 0.6875D, bed.getZ() + 0.5D);
        return EnumStatus.OK;
    }

    public void wakeUpPlayer(boolean immediately, boolean updateWorld, boolean setSpawn) {
        sleeping = false;
    }

    /** Takes over what a respawned player keeps from its old body. */
    public void copyFrom(Player old, boolean respawnFromEnd) {
        if (respawnFromEnd || world.getGameRules().getGameRuleBooleanValue("keepInventory")) {
            System.arraycopy(old.inventory.mainInventory, 0, inventory.mainInventory, 0, 36);
            System.arraycopy(old.inventory.armorInventory, 0, inventory.armorInventory, 0, 4);
            experienceLevel = old.experienceLevel;
            experienceTotal = old.experienceTotal;
            experience = old.experience;
        }
        scoreValue = old.scoreValue;
    }

    public void addCrashSection(CrashReport.Category category) {
        category.details().add(toString());
    }

    public void clearSpectator() {
        extinguish();
        fallDistance = 0.0F;
    }

    public void setSpectatorState(boolean spectator) {
        noClip = spectator;
    }

    // Hooks the server-side player fills in.
    public void takeStat(StatBase stat) {
    }

    public void travelToDimension(int dimension) {
    }

    public void onItemPickup(Entity entity, int quantity) {
    }

    public void closeContainer() {
    }

    public void openEditSign(TileEntitySign sign) {
    }

    public void displayGui(IInteractionObject owner) {
    }

    public void displayGUIChest(Inventory inventory) {
    }

    public void displayVillagerTradeGui(IMerchant merchant) {
    }

    public void displayGUIHorse(EntityHorse horse, Inventory inventory) {
    }

    public void displayGUIBook(ItemStack book) {
    }

    public void sendProgressBarUpdate(Container container, int property, int value) {
    }

    public void sendAllWindowProperties(Container container, Inventory inventory) {
    }

    public void addChatComponentMessage(IChatComponent component) {
    }

    public void sendPlayerAbilities() {
    }

    public void setGameType(GameType type) {
    }

    public void updateBlockLoading() {
    }

    /** Takes over the other player's inventory and, when keepEverything, its health. */
    public void clonePlayer(Player old, boolean keepEverything) {
        for (int i = 0; i < inventory.getSizeInventory(); i++) inventory.setInventorySlotContents(i, old.inventory.getStackInSlot(i));
        if (keepEverything) setHealth(old.getHealth());
    }
}
