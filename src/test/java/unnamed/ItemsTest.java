/*
 * Tests item behaviour against a bare World and a StatPlayer that logs each addStat call as
 * "stat+amount". The sword tests cover SwordItem wear, damage, dig speed, blocking and repair;
 * MapItem turns empty maps into filled ones with numbered map data; BowDamageHandler fires one
 * arrow per use; ItemDispenseBehavior tills ground into farmland. World.events records sounds so
 * the tests can count them. Setting world.isRemote or player capabilities switches between the
 * server, client and creative paths.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class ItemsTest {
    static class StatPlayer extends EntityPlayerSP {
        /**
         * Stats are collected as strings instead of going to a stat file, so the tests can compare
         * exact sequences.
         */
        final List<String> stats = new ArrayList<>();

        StatPlayer(World world) {
            super(world, new GameProfile(UUID.randomUUID(), "Steve"));
        }

        @Override
        public void addStat(StatBase stat, int amount) {
            stats.add(stat + "+" + amount);
        }
    }

    @Test
    void swordWearsOnHitsAndBlocksAndGivesItsMaterialsDamage() {
        World world = new World();
        StatPlayer p = new StatPlayer(world);
        SwordItem sword = new SwordItem(ToolMaterial.IRON);
        ItemStack stack = new ItemStack(sword);
        assertEquals(1, sword.getItemStackLimit());
        assertTrue(sword.hitEntity(stack, new StatPlayer(world), p));
        // A hit costs one point of durability.
        assertEquals(1, stack.getItemDamage());
        sword.onBlockDestroyed(stack, world, Blocks.stone.getDefaultState(), BlockPos.ORIGIN, p);
        // Breaking stone costs two more, bringing the damage to 3.
        assertEquals(3, stack.getItemDamage());
        sword.onBlockDestroyed(stack, world, new Block(9031, "test_flower", Material.plants).setHardness(0.0F).getDefaultState(), BlockPos.ORIGIN, p);
        assertEquals(3, stack.getItemDamage(), "no wear on instant blocks");
        AttributeModifier modifier = (AttributeModifier) sword.getAttributeModifiers().get("generic.attackDamage").iterator().next();
        assertEquals(6.0D, modifier.amount, "4 plus iron's 2");
        // getAttackDamage gives only the material's bonus, while the modifier adds the base 4 to
        // it.
        assertEquals(2.0F, sword.getAttackDamage());

        // Cobweb digs at 15, leaves and vine at 1.5, and stone at 1.
        assertEquals(15.0F, sword.getDigSpeed(stack, Items.COBWEB));
        assertEquals(1.5F, sword.getDigSpeed(stack, new Block(9018, "test_leaves", Material.leaves).getDefaultState()));
        assertEquals(1.5F, sword.getDigSpeed(stack, new Block(9106, "test_vine", Material.vine).getDefaultState()));
        assertEquals(1.0F, sword.getDigSpeed(stack, Blocks.stone.getDefaultState()));
        assertTrue(sword.canHarvestBlock(Items.COBWEB));
        assertFalse(sword.canHarvestBlock(Blocks.stone.getDefaultState()));

        assertSame(stack, sword.onItemRightClick(stack, world, p));
        assertSame(stack, p.itemInUse);
        // Blocking sets the stack as the item in use with a use count of 72000.
        assertEquals(72000, p.itemInUseCount);
        assertEquals(EnumAction.BLOCK, stack.getItemUseAction());

        // Repair is decided by the material's repair item (iron for IRON, planks for WOOD,
        // cobblestone for STONE), not by the stack passed in.
        assertTrue(sword.getIsRepairable(stack, new ItemStack(Items.repairIron)));
        assertFalse(sword.getIsRepairable(stack, new ItemStack(Items.repairGold)));
        assertTrue(new SwordItem(ToolMaterial.WOOD).getIsRepairable(stack, new ItemStack(Blocks.planks, 1)));
        assertTrue(new SwordItem(ToolMaterial.STONE).getIsRepairable(stack, new ItemStack(Blocks.cobblestone, 1)));
        assertSame(Items.repairEmerald, ToolMaterial.EMERALD.getRepairMaterial());
        // EMERALD gives a durability of 1561.
        assertEquals(1561, new ItemStack(new SwordItem(ToolMaterial.EMERALD)).getItem().getMaxDamage());
    }

    @Test
    void rightClickingEmptyMapsMakesFilledMapsWithFreshIds() {
        World world = new World();
        StatPlayer p = new StatPlayer(world);
        // The player stands at x 200, z -10.
        p.setPosition(200.0D, 64.0D, -10.0D);
        MapItem map = new MapItem();
        map.register(9395, "test_map");
        ItemStack empty = new ItemStack(map, 2);
        // From a stack of two empty maps, the same stack comes back one smaller and the filled map
        // goes into inventory slot 0.
        assertSame(empty, map.onItemRightClick(empty, world, p));
        assertEquals(1, empty.stackSize);
        assertSame(Items.filled_map, p.inventory.getStackInSlot(0).getItem());
        // Damage 0 is the map id, which names its data "map_0".
        assertEquals(0, p.inventory.getStackInSlot(0).getItemDamage());
        MapData data = world.itemData.get("map_0");
        // The centre snaps to 192, -64 instead of the player's 200, -10.
        assertEquals(192, data.xCenter);
        assertEquals(-64, data.zCenter);
        assertEquals(0, data.scale);
        // New map data is marked dirty.
        assertTrue(data.dirty);
        assertEquals(List.of("stat.craftItem.9395+1"), p.stats);

        ItemStack last = map.onItemRightClick(empty, world, p);
        assertSame(Items.filled_map, last.getItem());
        // When the stack holds the last empty map, the filled map is returned in its place with id
        // 1, and no inventory slot is filled.
        assertEquals(1, last.getItemDamage(), "the last map is returned itself");
        assertNull(p.inventory.getStackInSlot(1));
    }

    @Test
    void throwingAnArrowUsesOneAndSpawnsItOnTheServer() {
        World world = new World();
        StatPlayer p = new StatPlayer(world);
        BowDamageHandler arrows = new BowDamageHandler();
        arrows.register(9262, "test_arrow");
        assertEquals(16, arrows.getItemStackLimit());
        ItemStack stack = new ItemStack(arrows, 3);
        // One right-click uses one arrow out of three.
        arrows.onItemRightClick(stack, world, p);
        assertEquals(2, stack.stackSize);
        assertEquals(List.of("sound random.bow"), world.events);
        // The arrow is the first loaded entity and has the player as its shooter.
        assertSame(p, ((EntityArrow) world.loadedEntityList.get(0)).shootingEntity);
        assertEquals(List.of("stat.useItem.9262+1"), p.stats);

        // On the client the arrow is still used and the sound and stat are still recorded, but no
        // entity spawns.
        world.isRemote = true;
        arrows.onItemRightClick(stack, world, p);
        assertEquals(1, stack.stackSize);
        assertEquals(1, world.loadedEntityList.size(), "no arrow on the client");
        p.capabilities.isCreativeMode = true;
        arrows.onItemRightClick(stack, world, p);
        // Creative mode keeps the stack at 1 but still plays the sound and records the stat, which
        // is why there are three of each.
        assertEquals(1, stack.stackSize, "creative uses none");
        assertEquals(3, world.events.size());
        assertEquals(3, p.stats.size());
    }

    @Test
    void hoeTillsGrassAndDirtAndTurnsPodzolToDirt() {
        World world = new World();
        StatPlayer p = new StatPlayer(world);
        ItemDispenseBehavior hoe = new ItemDispenseBehavior(ToolMaterial.IRON);
        ItemStack stack = new ItemStack(hoe);
        assertTrue(hoe.isFull3D());
        assertEquals(1, hoe.getItemStackLimit());
        BlockPos grass = new BlockPos(0, 64, 0), dirt = grass.east(), podzol = dirt.east(), coarse = podzol.east(), covered = coarse.east();
        world.setBlockState(grass, Blocks.grass.getDefaultState());
        world.setBlockState(dirt, Blocks.dirt.getDefaultState());
        world.setBlockState(podzol, Blocks.dirt.getDefaultState().withProperty(BlockDirt.VARIANT, DirtType.PODZOL));
        world.setBlockState(coarse, Blocks.dirt.getDefaultState().withProperty(BlockDirt.VARIANT, DirtType.COARSE_DIRT));
        world.setBlockState(covered, Blocks.grass.getDefaultState());
        world.setBlockState(covered.up(), Blocks.stone.getDefaultState());

        // Using the hoe on the bottom face does nothing.
        assertFalse(hoe.onItemUse(stack, p, world, grass, Direction.DOWN, 0, 0, 0));
        assertTrue(hoe.onItemUse(stack, p, world, grass, Direction.UP, 0, 0, 0));
        // A side face (north) still tills dirt, unlike the bottom face.
        assertTrue(hoe.onItemUse(stack, p, world, dirt, Direction.NORTH, 0, 0, 0));
        // Podzol becomes plain dirt instead of farmland.
        assertTrue(hoe.onItemUse(stack, p, world, podzol, Direction.UP, 0, 0, 0));
        // Coarse dirt is refused.
        assertFalse(hoe.onItemUse(stack, p, world, coarse, Direction.UP, 0, 0, 0));
        // Grass with stone above it is refused.
        assertFalse(hoe.onItemUse(stack, p, world, covered, Direction.UP, 0, 0, 0));
        assertSame(Blocks.FARMLAND, world.getBlockState(grass).getBlock());
        assertSame(Blocks.FARMLAND, world.getBlockState(dirt).getBlock());
        assertEquals(Blocks.dirt.getDefaultState().withProperty(BlockDirt.VARIANT, DirtType.DIRT), world.getBlockState(podzol));
        // The three successful uses cost one durability each and play one sound each.
        assertEquals(3, stack.getItemDamage());
        assertEquals(3, world.events.size());

        world.isRemote = true;
        world.setBlockState(grass, Blocks.grass.getDefaultState());
        assertTrue(hoe.onItemUse(stack, p, world, grass, Direction.UP, 0, 0, 0));
        // The client call reports success but leaves the block as grass.
        assertSame(Blocks.grass, world.getBlockState(grass).getBlock(), "the client only plays the sound");
        assertEquals(List.of("sound dig.stone"), world.events.subList(3, 4));
        p.capabilities.allowEdit = false;
        // With allowEdit false the use is refused before any wear is applied.
        assertFalse(hoe.onItemUse(stack, p, world, grass, Direction.UP, 0, 0, 0));
        assertEquals(3, stack.getItemDamage());
    }
}
