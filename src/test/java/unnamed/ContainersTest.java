package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class ContainersTest {
    static final Item LOG = new Item().register(9017, "test_log"), PLANK = new Item().register(9005, "test_plank");
    static final Item ROCK = new Item().register(9004, "test_rock");

    static ItemStack at(Player p, int index) {
        return p.inventory.getStackInSlot(index);
    }

    @Test
    void playerInventoryCraftsShiftClicksByLayoutAndDropsGridOnClose() {
        World world = new World();
        Player p = new EntityPlayerSP(world, new GameProfile(UUID.randomUUID(), "Steve"));
        Container c = p.inventoryContainer;
        assertSame(c, p.currentContainer);
        assertEquals(45, c.inventorySlots.size());
        CraftingManager.getInstance().addShapelessRecipe(new ItemStack(PLANK, 4), new ItemStack(LOG));

        c.getSlot(1).putStack(new ItemStack(LOG, 2));
        assertEquals("4xtest_plank@0", String.valueOf(c.getSlot(0).getStack()));
        assertEquals(4, c.transferStackInSlot(p, 0).stackSize);
        assertEquals(4, at(p, 8).stackSize, "result goes to the last hotbar slot");
        assertEquals(1, c.getSlot(1).getStack().stackSize, "one log used up");
        c.transferStackInSlot(p, 0);
        assertEquals(8, at(p, 8).stackSize, "merged onto the equal stack");
        assertNull(c.getSlot(1).getStack());
        assertNull(c.getSlot(0).getStack());
        assertFalse(c.canMergeSlot(null, c.getSlot(0)));

        ItemArmor helmet = new ItemArmor(0, 2);
        p.inventory.setInventorySlotContents(9, new ItemStack(helmet));
        c.transferStackInSlot(p, 9);
        assertSame(helmet, p.inventory.armorItemInSlot(3).getItem(), "armour goes to its slot (5 = helmet)");

        p.inventory.setInventorySlotContents(1, new ItemStack(ROCK, 60));
        p.inventory.setInventorySlotContents(10, new ItemStack(ROCK, 10));
        c.transferStackInSlot(p, 10);
        assertEquals(64, at(p, 1).stackSize, "equal stacks are filled first");
        assertEquals(6, at(p, 0).stackSize, "then the first empty hotbar slot");
        assertNull(at(p, 10));
        c.transferStackInSlot(p, 36);
        assertEquals(6, at(p, 9).stackSize, "hotbar to main");
        c.transferStackInSlot(p, 5);
        assertSame(helmet, at(p, 10).getItem(), "armour back to main");
        assertNull(c.transferStackInSlot(p, 20), "empty slot");

        c.getSlot(3).putStack(new ItemStack(LOG, 3));
        p.inventory.setItemStack(new ItemStack(ROCK, 5));
        ((CraftingContainer) c).releasePlayer(p);
        assertNull(c.getSlot(3).getStack());
        assertNull(c.getSlot(0).getStack());
        assertNull(p.inventory.getItemStack());
        assertEquals("[3xtest_log@0, 5xtest_rock@0]", world.loadedEntityList.stream().map(e -> ((EntityItem) e).getEntityItem().toString()).sorted().toList().toString());
    }

    @Test
    void blockContainerShiftClicksBetweenItsGridAndThePlayer() {
        Player p = new EntityPlayerSP(new World(), new GameProfile(UUID.randomUUID(), "Alex"));
        ItemStack[] grid = new ItemStack[9];
        Inventory box = new Inventory() {
            public int getSizeInventory() { return 9; }
            public ItemStack getStackInSlot(int i) { return grid[i]; }
            public void setInventorySlotContents(int i, ItemStack s) { grid[i] = s; }
        };
        PlayerInventoryContainer c = new PlayerInventoryContainer(p.inventory, box);
        assertTrue(c.canInteractWith(p));
        grid[0] = new ItemStack(ROCK, 20);
        assertEquals(20, c.transferStackInSlot(p, 0).stackSize);
        assertNull(grid[0]);
        assertEquals(20, at(p, 8).stackSize, "into the player's half, from the end");
        c.transferStackInSlot(p, 44);
        assertEquals(20, grid[0].stackSize, "back into the grid");
        for (int i = 0; i < 9; i++) grid[i] = new ItemStack(LOG, 64);
        p.inventory.setInventorySlotContents(9, new ItemStack(ROCK, 3));
        assertNull(c.transferStackInSlot(p, 9), "grid full: nothing moves");
        assertEquals(3, at(p, 9).stackSize);
    }
}
