package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class DispenseTest {
    static final BlockPos DISPENSER = new BlockPos(0, 64, 0);

    @Test
    void tntIsPrimedInFrontOfTheDispenser() {
        World world = new World();
        ItemStack tnt = new ItemStack(new Item(), 2);
        assertSame(tnt, new TntDispenseBehavior().dispense(new BlockSource(world, DISPENSER, 5), tnt));
        assertEquals(1, tnt.stackSize);
        EntityTNTPrimed primed = (EntityTNTPrimed) world.loadedEntityList.get(0);
        assertEquals(List.of(1.5D, 64.0D, 0.5D), List.of(primed.posX, primed.posY, primed.posZ));
        assertNull(primed.igniter);
        assertEquals(List.of("sound game.tnt.primed"), world.events);
    }

    @Test
    void placeableItemIsEmptiedInFrontOrDispensedWhole() {
        World world = new World();
        Block water = Blocks.water;
        ItemStack bucket = new ItemStack(new PlaceableItem(water));
        BlockSource facingUp = new BlockSource(world, DISPENSER, 1);
        assertSame(bucket, new FallbackMoveAction().dispense(facingUp, bucket));
        assertSame(water, world.getBlockState(DISPENSER.up()).getBlock());
        assertSame(Items.bucket, bucket.getItem());
        assertEquals(1, bucket.stackSize);

        world.setBlockState(DISPENSER.north(), Blocks.stone.getDefaultState());
        ItemStack full = new ItemStack(new PlaceableItem(water));
        new FallbackMoveAction().dispense(new BlockSource(world, DISPENSER, 2), full);
        assertEquals(0, full.stackSize, "blocked: the item itself is thrown out");
        assertSame(full.getItem(), ((EntityItem) world.loadedEntityList.get(0)).getEntityItem().getItem());
        assertSame(Blocks.stone, world.getBlockState(DISPENSER.north()).getBlock());
    }
}
