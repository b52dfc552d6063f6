/*
 * Builds single structure pieces in fresh in-memory worlds and checks their bounding boxes and the
 * blocks they place. It covers a well that settles onto the ground and adds four roads, and a grid
 * room whose walls and openings follow its neighbours and connections. It also covers a seeded
 * piece that rebuilds the same shape after an NBT round trip, a stair corridor refused on overlap
 * or water, and a piece with two layouts chosen by its variant value.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.junit.jupiter.api.Test;

class StructurePieceTest {
    /**
     * Spans the whole test area and is passed wherever clipping should not limit what a piece
     * places.
     */
    static final BoundingBox ALL = new BoundingBox(-100, 0, -100, 100, 255, 100);

    static Block at(World world, int x, int y, int z) {
        return world.getBlockState(new BlockPos(x, y, z)).getBlock();
    }

    @Test
    void villageWellSettlesOnTheGroundAndAddsFourRoads() {
        World world = new World();
        world.biomeSource = new BiomeSource(WorldGenTest.layer(Biome.FLAT.id));
        List<StructurePiece> pieces = new ArrayList<>();
        // The FLAT biome from the source marks the well as flat. A plains source does not.
        VillagePiece well = new VillagePiece(world.getBiomeSource(), 0, new Random(1), 10, 20, pieces, 0);
        assertTrue(well.isFlat);
        assertFalse(new VillagePiece(new BiomeSource(WorldGenTest.layer(Biome.plains.id)), 0, new Random(1), 10, 20, pieces, 0).isFlat);
        BoundingBox box = well.boundingBox;
        assertEquals(64, box.minY);
        // An empty world has no ground for the well to settle on, so its box stays at 64.
        assertTrue(well.addComponentParts(new World(), new Random(), ALL));
        assertEquals(64, box.minY);

        // A 6 by 6 stone floor at y 69 under the footprint x 10–15, z 20–25 gives the well ground.
        // The entrance then sits one above at 70, and the box top becomes 73.
        for (int x = 10; x <= 15; x++) for (int z = 20; z <= 25; z++) world.setBlockState(new BlockPos(x, 69, z), Blocks.stone.getDefaultState());
        assertTrue(well.addComponentParts(world, new Random(), ALL));
        assertEquals(70, well.entranceY);
        assertEquals(73, box.maxY);
        // A further placement moves the box bottom to 59. The checks below cover the shaft base,
        // the water, the open space, a fence post and the roof.
        well.addComponentParts(world, new Random(), ALL);
        assertEquals(59, box.minY);
        assertEquals(Blocks.cobblestone, at(world, 11, 59, 21));
        assertEquals(Blocks.water, at(world, 12, 64, 22));
        assertEquals(Blocks.air, at(world, 12, 71, 22));
        assertEquals(Blocks.fence, at(world, 14, 73, 24));
        assertEquals(Blocks.cobblestone, at(world, 12, 74, 23));
        // Gravel at the entrance height shows the rim follows the ground level of 70.
        assertEquals(Blocks.gravel, at(world, 13, 70, 20), "the rim lies on the ground");
        assertEquals(Blocks.water, at(world, 12, 70, 22));

        // The four roads come in west, east, north, south order. Each starts at y 55, contains its
        // listed corner block and stays clear of the well's box.
        well.addChildren(well, pieces, new Random());
        assertEquals(4, pieces.size());
        Direction[] sides = {Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH};
        int[][] corners = {{9, 21}, {16, 21}, {11, 19}, {11, 26}};
        for (int i = 0; i < 4; i++) {
            StructurePiece road = pieces.get(i);
            assertEquals(sides[i], road.direction);
            assertEquals(55, road.boundingBox.minY);
            assertTrue(road.boundingBox.isVecInside(new BlockPos(corners[i][0], 55, corners[i][1])));
            assertFalse(road.boundingBox.intersectsWith(box));
        }
    }

    @Test
    void gridRoomBuildsWallsDoorwaysFoundationAndCeiling() {
        // The room has a room above it and a connection to the south. A path built facing south
        // must turn these into walls, a doorway and accents.
        VillageRoom room = new VillageRoom(25), above = new VillageRoom(50);
        room.neighbors[Direction.UP.getIndex()] = above;
        room.connected[Direction.SOUTH.getIndex()] = true;
        VillagePath path = new VillagePath(Direction.SOUTH, room, new Random());
        World world = new World();
        assertTrue(path.addComponentParts(world, new Random(), ALL));
        assertEquals(4, path.boundingBox.minY);
        Block wall = Blocks.stonebrick, accent = Blocks.glowstone;
        assertEquals(wall, at(world, 3, 4, 3));
        assertEquals(accent, at(world, 3, 12, 3));
        assertEquals(wall, at(world, 0, 8, 3));
        assertEquals(wall, at(world, 2, 5, 0));
        // On the wall at z 0, x 3 y 5 is open while the blocks beside and above it are wall,
        // forming a doorway.
        assertEquals(Blocks.air, at(world, 3, 5, 0));
        assertEquals(wall, at(world, 3, 7, 0));
        assertEquals(accent, at(world, 3, 6, 7));
        assertEquals(wall, at(world, 3, 5, 7));
        assertEquals(wall, at(world, 3, 9, 0));
        assertEquals(accent, at(world, 3, 10, 0));

        // After the room above gets its own upper neighbour and the room connects downwards, the
        // centre blocks of the ceiling and the floor both stay air.
        above.neighbors[Direction.UP.getIndex()] = new VillageRoom(75);
        room.connected[Direction.DOWN.getIndex()] = true;
        World second = new World();
        new VillagePath(Direction.SOUTH, room, new Random()).addComponentParts(second, new Random(), ALL);
        assertEquals(Blocks.air, at(second, 3, 12, 3));
        assertEquals(Blocks.air, at(second, 3, 4, 3));
    }

    @Test
    void seededPieceRebuildsTheSameShapeAfterSaving() {
        List<StructurePiece> pieces = new ArrayList<>();
        // With Random(8) at 10,64,10 facing south, the box spans x 9–13, y 61–70 and z 10–17.
        SeededStructurePiece piece = SeededStructurePiece.createPiece(pieces, new Random(8), 10, 64, 10, Direction.SOUTH, 1);
        BoundingBox box = piece.boundingBox;
        assertArrayEquals(new int[] {9, 61, 10, 13, 70, 17}, new int[] {box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ});
        // At y 5 the piece is refused. A piece that would overlap one already in the list is
        // refused too.
        assertNull(SeededStructurePiece.createPiece(pieces, new Random(8), 10, 5, 10, Direction.SOUTH, 1));
        pieces.add(piece);
        assertNull(SeededStructurePiece.createPiece(pieces, new Random(8), 12, 64, 12, Direction.EAST, 1));

        SeededStructurePiece loaded = new SeededStructurePiece();
        // Saving and reloading keeps the shape. Placement with a different random, 1 against 2,
        // must still give the same blocks.
        loaded.readFromNBT(piece.writeToNBT());
        World first = new World(), again = new World();
        assertTrue(piece.addComponentParts(first, new Random(1), box));
        loaded.addComponentParts(again, new Random(2), ALL);
        int placed = 0;
        for (int x = 9; x <= 13; x++) for (int y = 61; y <= 70; y++) for (int z = 10; z <= 17; z++) {
            assertEquals(at(first, x, y, z), at(again, x, y, z));
            if (at(first, x, y, z) != Blocks.air) placed++;
            assertTrue(at(first, x, y, z) == Blocks.air || at(first, x, y, z) == Blocks.cobblestone);
        }
        // Every block in the box is air or cobblestone, with at least 27 placed.
        assertTrue(placed >= 5 * 5 + 2);
        assertEquals(Blocks.cobblestone, at(first, 9, 64, 10));
        assertEquals(Blocks.air, at(first, 11, 66, 10));
    }

    @Test
    void stairCorridorIsRefusedWhereItOverlapsAndStepsDown() {
        List<StructurePiece> pieces = new ArrayList<>();
        // Facing north from 10,64,20, the box runs back in z from 20 to 12 and down from 66 to 59.
        BoundingBox box = StructureRoomPiece.createBoxIfClear(pieces, new Random(), 10, 64, 20, Direction.NORTH);
        assertArrayEquals(new int[] {10, 59, 12, 12, 66, 20}, new int[] {box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ});
        StructureRoomPiece stairs = new StructureRoomPiece(2, new Random(), box, Direction.NORTH);
        pieces.add(stairs);
        // A second box that overlaps the stairs is refused.
        assertNull(StructureRoomPiece.createBoxIfClear(pieces, new Random(), 11, 60, 15, Direction.EAST));

        // The child continues north. It ends at z 11, one past the stairs' z 12, and starts at
        // their lowest level, 59.
        stairs.addChildren(stairs, pieces, new Random());
        StructurePiece next = pieces.get(1);
        assertEquals(Direction.NORTH, next.direction);
        assertEquals(11, next.boundingBox.maxZ);
        assertEquals(59, next.boundingBox.minY);
        assertEquals(10, next.boundingBox.minX);

        World world = new World();
        assertTrue(stairs.addComponentParts(world, new Random(), box));
        assertEquals(Blocks.planks, at(world, 10, 64, 20));
        assertEquals(Blocks.planks, at(world, 12, 59, 12));
        // The steps go down toward the north. At z 18 there is a plank at 63 with air below it,
        // and at z 14 a plank at 60 with air above it.
        assertEquals(Blocks.planks, at(world, 11, 63, 18));
        assertEquals(Blocks.air, at(world, 11, 62, 18));
        assertEquals(Blocks.planks, at(world, 11, 60, 14));
        assertEquals(Blocks.air, at(world, 11, 63, 14));

        World flooded = new World();
        // Water touching the corridor makes placement fail before any block is set.
        flooded.setBlockState(new BlockPos(11, 62, 16), Blocks.water.getDefaultState());
        assertFalse(stairs.addComponentParts(flooded, new Random(), box));
        assertEquals(Blocks.air, at(flooded, 10, 64, 20));
    }

    @Test
    void variantBitPicksOneOfTwoLayouts() {
        BoundingBox box = new BoundingBox(0, 10, 0, 22, 20, 22);
        World first = new World(), second = new World();
        // The same box with values 2 and 3 gives two layouts, told apart by where the blocks and
        // the door end up.
        assertTrue(new VariantStructurePiece(Direction.SOUTH, box, 2).addComponentParts(first, new Random(), box));
        assertTrue(new VariantStructurePiece(Direction.SOUTH, box, 3).addComponentParts(second, new Random(), box));
        Block primary = Blocks.stonebrick, secondary = Blocks.glowstone, tertiary = Blocks.planks;
        assertEquals(primary, at(first, 10, 13, 20));
        assertEquals(secondary, at(first, 10, 10, 10));
        assertEquals(tertiary, at(first, 10, 10, 7));
        assertEquals(secondary, at(first, 4, 11, 4));
        assertEquals(primary, at(first, 4, 12, 4));
        assertEquals(Blocks.door, at(first, 11, 12, 16));

        assertEquals(secondary, at(second, 9, 15, 20));
        assertEquals(secondary, at(second, 13, 15, 20));
        assertEquals(primary, at(second, 13, 16, 20));
        assertEquals(tertiary, at(second, 8, 13, 10));
        assertEquals(secondary, at(second, 10, 14, 12));
        assertEquals(Blocks.door, at(second, 11, 15, 13));
        assertEquals(Blocks.air, at(second, 10, 10, 7));
    }
}
