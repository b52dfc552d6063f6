package unnamed;

public class CraftingContainer extends Container {
    public CraftingInventory craftingGrid = new CraftingInventory(this, 2, 2);
    public Inventory craftResult = new CraftResultInventory();
    public boolean active;
    private final Player player;
    private static final String __OBFID = "CL_00001754";

    public CraftingContainer(PlayerInventory inventory, boolean active, Player player) {
        this.active = active;
        this.player = player;
        this.addSlot(new CraftingResultSlot(inventory.player, this.craftingGrid, this.craftResult, 0, 144, 36));
        int i;
        int j;

        for (i = 0; i < 2; ++i) {
            for (j = 0; j < 2; ++j) {
                this.addSlot(new Slot(this.craftingGrid, j + i * 2, 88 + j * 18, 26 + i * 18));
            }
        }

        for (i = 0; i < 4; ++i) {
            this.addSlot(new ArmorSlot(this, inventory, inventory.getSizeInventory() - 1 - i, 8, 8 + i * 18, i));
        }

        for (i = 0; i < 3; ++i) {
            for (j = 0; j < 9; ++j) {
                this.addSlot(new Slot(inventory, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for (i = 0; i < 9; ++i) {
            this.addSlot(new Slot(inventory, i, 8 + i * 18, 142));
        }

        this.onCraftMatrixChanged(this.craftingGrid);
    }

    @Override
    public void onCraftMatrixChanged(Inventory inventory) {
        this.craftResult.setInventorySlotContents(0, CraftingManager.getInstance().findMatchingRecipe(this.craftingGrid, this.player.world));
    }

    @Override
    public void releasePlayer(Player player) {
        super.releasePlayer(player);

        for (int i = 0; i < 4; ++i) {
            ItemStack stack = this.craftingGrid.removeStackFromSlot(i);

            if (stack != null) {
                player.dropItem(stack, false);
            }
        }

        this.craftResult.setInventorySlotContents(0, null);
    }

    @Override
    public boolean canInteractWith(Player player) {
        return true;
    }

    @Override
    public ItemStack transferStackInSlot(Player player, int index) {
        ItemStack result = null;
        Slot slot = this.inventorySlots.get(index);

        if (slot != null && slot.hasStack()) {
            ItemStack stack = slot.getStack();
            result = stack.copy();

            if (index == 0) {
                if (!this.mergeItemStack(stack, 9, 45, true)) {
                    return null;
                }

                slot.onSlotChange(stack, result);
            } else if (index >= 1 && index < 5) {
                if (!this.mergeItemStack(stack, 9, 45, false)) {
                    return null;
                }
            } else if (index >= 5 && index < 9) {
                if (!this.mergeItemStack(stack, 9, 45, false)) {
                    return null;
                }
            } else if (result.getItem() instanceof ItemArmor && !this.inventorySlots.get(5 + ((ItemArmor) result.getItem()).armorType).hasStack()) {
                int armorIndex = 5 + ((ItemArmor) result.getItem()).armorType;

                if (!this.mergeItemStack(stack, armorIndex, armorIndex + 1, false)) {
                    return null;
                }
            } else if (index >= 9 && index < 36) {
                if (!this.mergeItemStack(stack, 36, 45, false)) {
                    return null;
                }
            } else if (index >= 36 && index < 45) {
                if (!this.mergeItemStack(stack, 9, 36, false)) {
                    return null;
                }
            } else if (!this.mergeItemStack(stack, 9, 45, false)) {
                return null;
            }

            if (stack.stackSize == 0) {
                slot.putStack(null);
            } else {
                slot.onSlotChanged();
            }

            if (stack.stackSize == result.stackSize) {
                return null;
            }

            slot.onPickupFromSlot(player, stack);
        }

        return result;
    }

    @Override
    public boolean canMergeSlot(ItemStack stack, Slot slot) {
        return slot.inventory != this.craftResult && super.canMergeSlot(stack, slot);
    }
}
