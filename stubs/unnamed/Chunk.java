// Stand-in for the game's chunk: a 16x256x16 column of blocks, biomes, heights, light, entities, tiles.
package unnamed;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Light is a map keyed by type and position, not the game's per-section nibble arrays.
 */
public class Chunk {
    private final World world;
    public final int xPosition, zPosition;
    private final ChunkPrimer blocks;
    private final byte[] biomeArray = new byte[256];
    private final int[] heightMap = new int[256];
    private final Map<List<Object>, Integer> light = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private boolean loaded, modified;

    public Chunk(World world, int x, int z) {
        this(world, new ChunkPrimer(), x, z);
    }

    public Chunk(World world, ChunkPrimer primer, int x, int z) {
        this.world = world;
        this.xPosition = x;
        this.zPosition = z;
        this.blocks = new ChunkPrimer();
        for (int i = 0; i < 65536; i++) blocks.setBlockState(i >> 12, i & 255, i >> 8 & 15, primer.getBlockState(i >> 12, i & 255, i >> 8 & 15));
        Arrays.fill(biomeArray, (byte) -1);
    }

    public World getWorld() { return world; }
    public byte[] getBiomeArray() { return biomeArray; }
    public boolean isPositionValid(int x, int z) { return x == xPosition && z == zPosition; }
    public int getHeightValue(int x, int z) { return heightMap[z << 4 | x]; }

    /** Each column's height: one above its highest non-air block. */
    public void generateHeightMap() {
        for (int i = 0; i < 256; i++) {
            int y = 256;
            while (y > 0 && blocks.getBlockState(i & 15, y - 1, i >> 4).getBlock().isAir()) y--;
            heightMap[i] = y;
        }
    }

    /**
     * Only recomputes heights; the game also fills in sky light here.
     */
    public void generateSkylightMap() {
        generateHeightMap();
    }

    public Block getBlock(BlockPos pos) {
        return blocks.getBlockState(pos.getX() & 15, pos.getY(), pos.getZ() & 15).getBlock();
    }

    /**
     * Opacity is 255 or 0 by material; the game asks the block for its own value.
     */
    public int getBlockLightOpacity(BlockPos pos) { return getBlock(pos).getMaterial().isSolid() ? 255 : 0; }
    /**
     * Always 0; the game returns the stored metadata.
     */
    public int getBlockMetadata(BlockPos pos) { return 0; }

    public int getLightFor(LightType type, BlockPos pos) {
        return light.getOrDefault(Arrays.asList(type, pos), type.defaultValue);
    }

    public void setLightFor(LightType type, BlockPos pos, int value) {
        light.put(Arrays.asList(type, pos), value);
        modified = true;
    }

    public int getLightSubtracted(BlockPos pos, int amount) {
        return Math.max(getLightFor(LightType.SKY, pos) - amount, getLightFor(LightType.BLOCK, pos));
    }

    public void addEntity(Entity entity) { entities.add(entity); }
    public void removeEntity(Entity entity) { entities.remove(entity); }
    /**
     * Ignores index, unlike the game, which removes from that vertical slice's list.
     */
    public void removeEntityAtIndex(Entity entity, int index) { entities.remove(entity); }
    public boolean canSeeSky(BlockPos pos) { return pos.getY() >= getHeightValue(pos.getX() & 15, pos.getZ() & 15); }
    /**
     * Ignores mode, so no tile entity is ever created here, as the game may do.
     */
    public TileEntity getTileEntity(BlockPos pos, CreateMode mode) { return tileEntities.get(pos); }
    public void addTileEntity(TileEntity tile) { putTileEntity(tile.pos, tile); }
    public void putTileEntity(BlockPos pos, TileEntity tile) { tileEntities.put(pos, tile); }
    public void removeTileEntity(BlockPos pos) { tileEntities.remove(pos); }
    public void onChunkLoad() { loaded = true; }
    public void onChunkUnload() { loaded = false; }
    public void setChunkModified() { modified = true; }

    @SuppressWarnings("unchecked")
    public void collectEntitiesExcluding(Entity except, Box box, List list, Predicate filter) {
        for (Entity e : entities) if (e != except && e.getBoundingBox().intersectsWith(box) && (filter == null || filter.apply(e))) list.add(e);
    }

    @SuppressWarnings("unchecked")
    public void collectEntitiesOfType(Class type, Box box, List list, Predicate filter) {
        for (Entity e : entities) if (type.isInstance(e) && e.getBoundingBox().intersectsWith(box) && (filter == null || filter.apply(e))) list.add(e);
    }

    public boolean needsSaving(boolean all) { return modified; }

    public Random createRandom(long seed) {
        return new Random(world.getSeed() + xPosition * 341873128712L + zPosition * 132897987541L ^ seed);
    }

    public boolean isEmpty() {
        for (int i = 0; i < 65536; i++) if (!blocks.getBlockState(i >> 12, i & 255, i >> 8 & 15).getBlock().isAir()) return false;
        return true;
    }

    /** Whether the chunk at chunk x, z may be generated next to this one. */
    public boolean canGenerateChunk(int x, int z) {
        return Math.abs(x - xPosition) <= 1 && Math.abs(z - zPosition) <= 1;
    }

    public boolean isTerrainPopulated = true;

    public boolean isPopulated() { return isTerrainPopulated; }

    /** The 16 sections of 16 levels, built from the blocks (id << 4) and light; null where no block or light is stored. */
    public ChunkSection[] getSections() {
        // Sections are rebuilt on each call, so writes to them leave the chunk unchanged, unlike
        // the game's live sections.
        ChunkSection[] sections = new ChunkSection[16];
        for (List<Object> key : light.keySet()) {
            int y = ((BlockPos) key.get(1)).getY();
            if (sections[y >> 4] == null) sections[y >> 4] = new ChunkSection();
        }
        for (int i = 0; i < 65536; i++) {
            Block block = blocks.getBlockState(i & 15, i >> 8, i >> 4 & 15).getBlock();
            if (block.isAir()) continue;
            if (sections[i >> 12] == null) sections[i >> 12] = new ChunkSection();
            sections[i >> 12].getData()[i & 4095] = (char) (Block.getIdFromBlock(block) << 4);
        }
        for (int s = 0; s < 16; s++) {
            if (sections[s] == null) continue;
            for (int i = 0; i < 4096; i++) {
                BlockPos pos = new BlockPos(xPosition << 4 | i & 15, s << 4 | i >> 8, zPosition << 4 | i >> 4 & 15);
                sections[s].getBlockLight().getData()[i >> 1] |= getLightFor(LightType.BLOCK, pos) << (i & 1) * 4;
                sections[s].getSkyLight().getData()[i >> 1] |= getLightFor(LightType.SKY, pos) << (i & 1) * 4;
            }
        }
        return sections;
    }
}
