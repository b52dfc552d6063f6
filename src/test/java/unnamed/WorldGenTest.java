/*
 * Tests world generation parts in isolation: biome layers, a block cluster feature, the noise
 * chunk provider, a void chunk, the swamp surface, a liquid-placing item, a chest cart, a mutated
 * biome copy and the flat preset parser. The layer helper lets each layer read a chosen grid of
 * biome ids, with no real parent generation behind it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.Random;
import org.junit.jupiter.api.Test;

class WorldGenTest {
    /** A layer that hands out the given ids whatever area is asked. */
    static GenLayer layer(int... ids) {
        // With one id it returns width × depth copies of it. With several it returns a copy of the
        // array as given, whatever size was asked, so the caller must size the array to the area
        // its layer reads.
        return new GenLayer(0L) {
            @Override
            public int[] getInts(int x, int z, int width, int depth) {
                return ids.length == 1 ? java.util.Collections.nCopies(width * depth, ids[0]).stream().mapToInt(i -> i).toArray() : ids.clone();
            }
        };
    }

    static Block at(World world, int x, int y, int z) {
        return world.getBlockState(new BlockPos(x, y, z)).getBlock();
    }

    @Test
    void smoothLayerTurnsEnclosedZerosIntoOcean() {
        // A 5 by 3 parent grid, read for a 3 by 1 output with a one-cell border, so output x 0
        // sits on parent column 1 of row 1. A zero surrounded by zeros becomes ocean, a zero
        // beside land stays 0, and the 4 passes through.
        int[] parent = {
            0, 0, 5, 5, 5,
            0, 0, 0, 4, 5,
            0, 0, 5, 5, 5};
        assertArrayEquals(new int[] {Biome.ocean.id, 0, 4}, new BiomeSmoothLayer(1L, layer(parent)).getInts(0, 0, 3, 1));
    }

    /**
     * Lays the four neighbours and the centre into a 3 by 3 grid, with north in the top row, south
     * in the bottom row and the corners 0. The layer is then asked for the single cell at 7,9.
     */
    static int island(int center, int north, int east, int west, int south) {
        return new IslandLayerGenerator(1L, layer(0, north, 0, west, center, east, 0, south, 0)).getInts(7, 9, 1, 1)[0];
    }

    @Test
    void islandLayerMarksWhereLandMeetsOcean() {
        int ocean = Biome.ocean.id, deep = Biome.deepOcean.id, plains = Biome.plains.id;
        // Deep ocean beside plain ocean turns shallow. Deep ocean all round stays deep.
        assertEquals(Biome.shallowOcean.id, island(deep, ocean, deep, deep, deep));
        assertEquals(deep, island(deep, deep, deep, deep, deep));
        // A shallow centre becomes mountains when plains lie beside it, and the volatile biome
        // when only deep ocean surrounds it.
        assertEquals(Biome.mountains.id, island(Biome.shallowOcean.id, deep, plains, deep, deep));
        assertEquals(Biome.volatileBiome.id, island(Biome.shallowOcean.id, deep, deep, deep, deep));
        int coast = Biome.coast.id;
        assertEquals(Biome.shallowOcean.id, island(Biome.shallowOcean.id, coast, coast, coast, coast));
        // Land with one ocean side takes its edge variant: forest becomes plainsEdge and mountains
        // become mountainEdge.
        assertEquals(Biome.plainsEdge.id, island(Biome.forest.id, plains, ocean, plains, plains));
        assertEquals(plains, island(plains, plains, plains, plains, plains));
        assertEquals(Biome.mountainEdge.id, island(Biome.mountains.id, plains, plains, plains, ocean));
        int swamp = Biome.swamp.id;
        // Swamp stays swamp beside ocean or plains but becomes beach next to a beach. Desert keeps
        // its id even with ocean on all four sides.
        assertEquals(swamp, island(swamp, ocean, plains, plains, plains));
        assertEquals(Biome.beach.id, island(swamp, plains, Biome.beach.id, plains, plains));
        assertEquals(swamp, island(swamp, plains, plains, plains, plains));
        assertEquals(Biome.desert.id, island(Biome.desert.id, ocean, ocean, ocean, ocean));
        assertEquals(Biome.volatileBiome.id, island(Biome.beach.id, plains, ocean, plains, plains));
    }

    @Test
    void clusterReplacesGrassAndDirtInADiskAroundAnAirBlock() {
        World world = new World();
        // An 11 by 11 dirt floor at y 63, tall grass at 1,64,0, and grass under the floor at
        // 0,62,0.
        for (int x = -5; x <= 5; x++) for (int z = -5; z <= 5; z++) world.setBlockState(new BlockPos(x, 63, z), Blocks.dirt.getDefaultState());
        world.setBlockState(new BlockPos(1, 64, 0), Blocks.tallgrass.getDefaultState());
        world.setBlockState(new BlockPos(0, 62, 0), Blocks.grass.getDefaultState());
        BlockClusterGenerator cluster = new BlockClusterGenerator(Blocks.gravel, 4);
        // From the air block at 0,64,0 with radius 4, nearby dirt and the tall grass turn to
        // gravel, while the grass at y 62 is untouched. The dirt at 4,63,4 lies √32 ≈ 5.66 away,
        // past the radius, and stays.
        assertTrue(cluster.generate(world, new Random(3), new BlockPos(0, 64, 0)));
        assertEquals(Blocks.gravel, at(world, 0, 63, 0));
        assertEquals(Blocks.gravel, at(world, 2, 63, 0));
        assertEquals(Blocks.gravel, at(world, 1, 64, 0));
        assertEquals(Blocks.grass, at(world, 0, 62, 0));
        assertEquals(Blocks.dirt, at(world, 4, 63, 4));
        // Started from a dirt block, the cluster refuses and changes nothing.
        assertFalse(cluster.generate(world, new Random(3), new BlockPos(4, 63, 4)));
        assertEquals(Blocks.dirt, at(world, 4, 63, 4));
    }

    @Test
    void chunkProviderBuildsAnEndStoneIslandNearTheOrigin() {
        World world = new World();
        world.biomeSource = new BiomeSource(layer(Biome.swamp.id));
        NoiseChunkProvider provider = new NoiseChunkProvider(world, 42L);
        Chunk chunk = provider.generateChunk(0, 0);
        int endStone = 0;
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 0; y < 128; y++)
            if (chunk.getBlock(new BlockPos(x, y, z)) == Blocks.endStone) endStone++;
        assertTrue(endStone > 0);
        // Every column takes the swamp id from the fixed layer; index 255 is the last of the 256
        // columns.
        assertEquals(Biome.swamp.id, chunk.getBiomeArray()[255]);
        // At block 643,640, in chunk 40,40, the provider gives an empty chunk.
        assertTrue(provider.provideChunk(new BlockPos(40 * 16 + 3, 64, 40 * 16)).isEmpty());

        // A second provider with the same seed gives the same heights.
        Chunk again = new NoiseChunkProvider(world, 42L).generateChunk(0, 0);
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) assertEquals(chunk.getHeightValue(x, z), again.getHeightValue(x, z));

        // Populating chunk 0,0 places logs in x and z 8–23, half a chunk offset, and leaves the
        // falling-block flag false.
        provider.populate(provider, 0, 0);
        assertFalse(FallingBlock.fallInstantly);
        int logs = 0;
        for (int x = 8; x < 24; x++) for (int z = 8; z < 24; z++) if (at(world, x, 0, z) == Blocks.log) logs++;
        assertTrue(logs >= 1);
        assertEquals(Witch.class, ((SpawnEntry) provider.getPossibleCreatures(CreatureType.CREATURE, BlockPos.ORIGIN).get(0)).entityClass);
    }

    @Test
    void voidChunkIsEmptyAndKeepsNothing() {
        World world = new World();
        world.seed = 99L;
        // A void chunk at 3,-2 accepts only its own coordinates.
        VoidWorldProvider chunk = new VoidWorldProvider(world, 3, -2);
        assertTrue(chunk.isPositionValid(3, -2));
        assertFalse(chunk.isPositionValid(0, 0));
        assertEquals(Blocks.air, chunk.getBlock(BlockPos.ORIGIN));
        // Every position reads as air with sky light 15 and opacity 255. Even so, canSeeSky is
        // false, and an added entity is not kept or found.
        assertEquals(15, chunk.getLightFor(LightType.SKY, BlockPos.ORIGIN));
        assertEquals(255, chunk.getBlockLightOpacity(BlockPos.ORIGIN));
        Witch witch = new Witch(world);
        chunk.addEntity(witch);
        java.util.List<Entity> found = new java.util.ArrayList<>();
        chunk.collectEntitiesExcluding(null, new Box(-100, -100, -100, 100, 100, 100), found, null);
        assertTrue(found.isEmpty() && chunk.isEmpty() && !chunk.canSeeSky(BlockPos.ORIGIN));
        // The factors 9 and 3 are x² and x for x = 3; 4 and -2 are z² and z for z = -2. Java
        // applies ^ after all the additions, so the salt 7 is XORed into the whole sum.
        long expected = 99L + 9 * 0x4c1906 + 3 * 0x5ac0db + 4 * 0x4307a7L + -2 * 0x5f24f ^ 7L;
        assertEquals(new Random(expected).nextLong(), chunk.createRandom(7L).nextLong());
    }

    @Test
    void swampFloodsLowColumnsWithPositiveNoise() {
        int flooded = 0, dry = 0;
        ChunkPrimer primer = new ChunkPrimer();
        // Fills every column with stone up to y 62. Index i gives x = i >> 4 and z = i & 15.
        for (int i = 0; i < 256; i++) for (int y = 0; y < 63; y++) primer.setBlockState(i >> 4, y, i & 15, Blocks.stone.getDefaultState());
        for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) {
            // Each column's result is read back at primer position (z, y, x), the reverse of the x
            // and z passed in.
            Biome.swamp.replaceBlocks(new World(), new Random(), primer, x, z, 0.0D);
            // Noise at a quarter of the block coordinates decides the column. Above zero, y 62
            // becomes water with a lily at 63 when the noise is under 0.12; otherwise y 62 is
            // grass.
            double noise = Biome.noiseGen.getValue(x * 0.25D, z * 0.25D);
            if (noise > 0) {
                flooded++;
                assertEquals(Blocks.water, primer.getBlockState(z, 62, x).getBlock());
                assertEquals(noise < 0.12D ? Blocks.waterlily : Blocks.air, primer.getBlockState(z, 63, x).getBlock());
            } else {
                dry++;
                assertEquals(Blocks.grass, primer.getBlockState(z, 62, x).getBlock());
            }
        }
        assertTrue(flooded > 0 && dry > 0);
        BlockPos pos = new BlockPos(40, 64, 7);
        // The grass colour is one of two values, chosen by the noise at 0.0225 times block x and
        // z, with -0.1 as the cut-off.
        assertEquals(Biome.noiseGen.getValue(40 * 0.0225D, 7 * 0.0225D) < -0.1D ? 5011004 : 6975545, Biome.swamp.getGrassColor(pos));
    }

    @Test
    void liquidSpreadPlacesItsBlockBesideTheClickedOne() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.stone.getDefaultState());
        Player player = new EntityPlayerSP(world, new GameProfile(null, "p"));
        FlowingLiquidSpread spread = new FlowingLiquidSpread(Blocks.water);
        ItemStack stack = new ItemStack(spread, 1);
        // Used on the east face, the item places water one block east at 1,64,0, uses up the
        // single item and plays the stone dig sound.
        assertTrue(spread.onItemUse(stack, player, world, new BlockPos(0, 64, 0), Direction.EAST, 0, 0, 0));
        assertEquals(Blocks.water, at(world, 1, 64, 0));
        assertEquals(0, stack.stackSize);
        assertTrue(world.events.contains("sound dig.stone"));
        // With the stack at 0, the next use fails and places nothing.
        assertFalse(spread.onItemUse(stack, player, world, new BlockPos(0, 64, 0), Direction.WEST, 0, 0, 0));
        assertEquals(Blocks.air, at(world, -1, 64, 0));

        stack.stackSize = 1;
        // Clicking 5,64,5, which is air, puts the water in that block itself.
        assertTrue(spread.onItemUse(stack, player, world, new BlockPos(5, 64, 5), Direction.NORTH, 0, 0, 0));
        assertEquals(Blocks.water, at(world, 5, 64, 5));
        // A player without edit permission is refused even with an item in hand.
        player.capabilities.allowEdit = false;
        stack.stackSize = 1;
        assertFalse(spread.onItemUse(stack, player, world, new BlockPos(0, 64, 0), Direction.SOUTH, 0, 0, 0));
    }

    @Test
    void chestCartDropsItsChestAndOpensAChestContainer() {
        World world = new World();
        ChestFeature cart = new ChestFeature(world, 1, 64, 2);
        world.spawnEntity(cart);
        // Initializing with a damage source kills the cart and spawns one chest item as the second
        // loaded entity.
        cart.initialize(DamageSource.generic);
        assertTrue(cart.isDead);
        EntityItem drop = (EntityItem) world.loadedEntityList.get(1);
        assertEquals(Items.CHEST, drop.getEntityItem().getItem());
        assertEquals(1, drop.getEntityItem().stackSize);
        assertEquals(Blocks.chest, cart.createStack().getBlock());
        // The displayed block is a north-facing chest. The container it opens belongs to the cart
        // and has 27 slots.
        assertEquals(Direction.NORTH, cart.createStack().getValue(BlockStates.FACING));
        ChestElement container = (ChestElement) cart.createContainer(world, new Bounds());
        assertSame(cart, container.owner);
        assertEquals(27, container.slotCount);
    }

    @Test
    void mutatedBiomeCopiesItsDelegateAndForwardsTheRest() {
        Biome swamp = Biome.swamp;
        // Constructing the copy registers it under id 134, so Biome.getBiome returns it.
        DelegatingCopy mutated = new DelegatingCopy(134, swamp);
        assertSame(mutated, Biome.getBiome(134));
        assertEquals(swamp.biomeName + " M", mutated.biomeName);
        // The name gains a " M" suffix and the speed is the delegate's plus 0.1. The spawn list is
        // a separate list with equal contents, and the class, range and grass colour come from the
        // delegate.
        assertEquals(swamp.speed + 0.1F, mutated.speed);
        assertEquals(swamp.biomeColor, mutated.biomeColor);
        assertNotSame(swamp.spawnableCreatures, mutated.getSpawnableList(CreatureType.CREATURE));
        assertEquals(swamp.getSpawnableList(CreatureType.CREATURE), mutated.getSpawnableList(CreatureType.CREATURE));
        assertEquals(SwampBiome.class, mutated.getBiomeClass());
        assertEquals(swamp.getRange(), mutated.getRange());
        assertEquals(swamp.getGrassColor(new BlockPos(3, 0, 9)), mutated.getGrassColor(new BlockPos(3, 0, 9)));

        World world = new World();
        // Decorating at the origin with Random(5) leaves eight logs in the 32 by 32 area at y 0–3.
        mutated.decorate(world, new Random(5), BlockPos.ORIGIN);
        assertEquals(2 * 4, countLogs(world));
    }

    static int countLogs(World world) {
        int logs = 0;
        for (int x = 0; x < 32; x++) for (int z = 0; z < 32; z++) for (int y = 0; y < 4; y++) if (at(world, x, y, z) == Blocks.log) logs++;
        return logs;
    }

    @Test
    void flatPresetParsesPrintsAndFallsBackToTheDefault() {
        String standard = SpawnLayout.createDefault().toString();
        // The default prints its layers bottom up, with a count prefix for repeated layers.
        assertEquals("3;bedrock,2*dirt,grass;1;village", standard);
        // The minecraft: prefix is dropped and grass keeps its :2 suffix. The third layer starts
        // at y 4, above bedrock at 0 and dirt at 1–3.
        SpawnLayout layout = SpawnLayout.parse("3;minecraft:bedrock,3*dirt,grass:2;9;village(size=3 distance=9)");
        assertEquals(3, layout.getComponents().size());
        assertEquals(4, ((BlockStateHolder) layout.getComponents().get(2)).minY);
        assertEquals(9, layout.getType());
        // Village options may print in either order, so the pattern accepts both.
        assertTrue(layout.toString().matches("3;bedrock,3\\*dirt,grass:2;9;village\\((size=3 distance=9|distance=9 size=3)\\)"));
        assertEquals(layout.toString(), SpawnLayout.parse(layout.toString()).toString());
        // A count of 300 is cut to 256.
        assertEquals(256, ((BlockStateHolder) SpawnLayout.parse("3;300*dirt").getComponents().get(0)).getStackSize());
        // A string in this other format prints as the default preset.
        assertEquals("3;bedrock,2*dirt,grass;1;village", SpawnLayout.parse("7,2x3,2").toString());

        // An unknown block, a different leading number or null each fall back to the default.
        assertEquals(standard, SpawnLayout.parse("3;bedrock,nosuchblock,grass;1").toString());
        assertEquals(standard, SpawnLayout.parse("4;bedrock;1").toString());
        assertEquals(standard, SpawnLayout.parse(null).toString());
    }
}
