// Stand-in for the game's world: block states by position (air elsewhere), the entity list,
// and recorded sounds, particles and entity states so a run can show what happened.
package unnamed;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class World implements BlockAccess {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> loadedEntityList = new ArrayList<>();
    public final List<Player> playerEntities = new ArrayList<>();
    /** What the world played or showed: "sound name", "particle type", "state id entity". */
    public final List<String> events = new ArrayList<>();
    public Random random = new Random();
    public boolean isRemote;
    public WorldProvider provider = new WorldProvider(0, false);
    private long worldTime = 6000L;

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.air.getDefaultState() : state;
    }

    public boolean setBlockState(BlockPos pos, BlockState state) {
        return setBlockState(pos, state, 3);
    }

    /**
     * Ignores flags and notifies nothing; in the game's world the flags choose neighbour updates
     * and client sync.
     */
    public boolean setBlockState(BlockPos pos, BlockState state, int flags) {
        if (pos.getY() < 0 || pos.getY() >= 256) return false;
        if (state == null || state.getBlock() == Blocks.air) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean setBlockToAir(BlockPos pos) {
        return setBlockState(pos, Blocks.air.getDefaultState());
    }

    public boolean isAirBlock(BlockPos pos) {
        return getBlockState(pos).getBlock().isAir();
    }

    public boolean isBlockLoaded(BlockPos pos) {
        return pos.getY() >= 0 && pos.getY() < 256;
    }

    public void setWorldTime(long time) { this.worldTime = time; }

    /**
     * Fixed tick bands, blind to weather; the game's world tests its sky-light reduction, which
     * rain also raises.
     */
    public boolean isDaytime() {
        long t = worldTime % 24000L;
        return t < 12300L || t > 23850L;
    }

    /** Adds the entity to the world (players also to the player list). */
    public boolean spawnEntity(Entity entity) {
        // Always accepts; the game's world refuses a non-player entity whose chunk is not loaded.
        entity.world = this;
        loadedEntityList.add(entity);
        if (entity instanceof Player) playerEntities.add((Player) entity);
        return true;
    }

    /**
     * Removes at once and leaves riders mounted, where the game's world dismounts them and drops
     * dead entities later in its update.
     */
    public void removeEntity(Entity entity) {
        entity.setDead();
        loadedEntityList.remove(entity);
        playerEntities.remove(entity);
    }

    public Entity getEntityByID(int id) {
        for (Entity e : loadedEntityList) if (e.getEntityId() == id) return e;
        return null;
    }

    /** One world tick: every entity updates; dead ones are removed. */
    public void updateEntities() {
        for (Entity e : new ArrayList<>(loadedEntityList)) {
            if (!e.isDead) e.onUpdate();
            if (e.isDead) removeEntity(e);
        }
    }

    public <T extends Entity> List<T> getEntitiesWithinAABB(Class<? extends T> type, Box box) {
        return getEntitiesWithinAABB(type, box, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> getEntitiesWithinAABB(Class<? extends T> type, Box box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : loadedEntityList) {
            if (type.isInstance(e) && e.getBoundingBox().intersectsWith(box) && (filter == null || filter.apply((T) e))) {
                out.add((T) e);
            }
        }
        return out;
    }

    /** Entities other than {@code except} whose boxes meet the box. */
    public List<Entity> getEntitiesInAABB(Entity except, Box box) {
        return getEntitiesInAABB(except, box, null);
    }

    public List<Entity> getEntitiesInAABB(Entity except, Box box, Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : loadedEntityList) {
            if (e != except && e.getBoundingBox().intersectsWith(box) && (filter == null || filter.apply(e))) out.add(e);
        }
        return out;
    }

    /** The boxes of the blocks (and collidable entities) that meet the box. */
    public List<Box> getCollidingBoundingBoxes(Entity entity, Box box) {
        List<Box> out = new ArrayList<>();
        for (int x = MathHelper.floor(box.minX); x < MathHelper.floor(box.maxX + 1.0D); x++) {
            for (int y = MathHelper.floor(box.minY) - 1; y < MathHelper.floor(box.maxY + 1.0D); y++) {
                for (int z = MathHelper.floor(box.minZ); z < MathHelper.floor(box.maxZ + 1.0D); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = getBlockState(pos);
                    Box b = blockCollisionBox(entity, state.getBlock().getCollisionBox(this, pos, state));
                    if (b != null && b.intersectsWith(box)) out.add(b);
                }
            }
        }
        for (Entity e : getEntitiesInAABB(entity, box.expand(0.25D, 0.25D, 0.25D))) {
            if (e.canBeCollidedWith() && e != entity.ridingEntity && e.getBoundingBox().intersectsWith(box)) out.add(e.getBoundingBox());
        }
        return out;
    }

    /** True when a block of the material lies inside the box. */
    public boolean isMaterialInBB(Box box, Material material) {
        for (int x = MathHelper.floor(box.minX); x < MathHelper.floor(box.maxX + 1.0D); x++) {
            for (int y = MathHelper.floor(box.minY); y < MathHelper.floor(box.maxY + 1.0D); y++) {
                for (int z = MathHelper.floor(box.minZ); z < MathHelper.floor(box.maxZ + 1.0D); z++) {
                    if (getBlockState(new BlockPos(x, y, z)).getBlock().getMaterial() == material) return true;
                }
            }
        }
        return false;
    }

    /**
     * Only records the name; the game's world hands position, volume and pitch to its listeners.
     */
    public void playSoundAtEntity(Entity entity, String name, float volume, float pitch) {
        events.add("sound " + name);
    }

    public void playSound(double x, double y, double z, String name, float volume, float pitch) {
        events.add("sound " + name);
    }

    public void setEntityState(Entity entity, byte state) {
        events.add("state " + state + " " + entity.getName());
    }

    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    public Difficulty difficulty = Difficulty.NORMAL;
    private final Settlements settlements = new Settlements();

    public TileEntity getTileEntity(BlockPos pos) { return tileEntities.get(pos); }
    public void setTileEntity(BlockPos pos, TileEntity tileEntity) { tileEntities.put(pos, tileEntity); }
    public Difficulty getDifficulty() { return difficulty; }
    /**
     * Ignores pos and always gives a default; the game's version weighs world time, local chunk
     * age and the moon.
     */
    public DifficultyInstance getDifficulty(BlockPos pos) { return new DifficultyInstance(); }
    public Settlements getSettlements() { return settlements; }
    /**
     * Linear in sky light alone; the game's world maps combined sky and block light through a
     * brightness table.
     */
    public float getLightBrightness(BlockPos pos) { return getSkyLight(pos) / 15.0F; }
    public boolean containsAnyLiquid(Box box) { return isMaterialInBB(box, Material.water) || isMaterialInBB(box, Material.lava); }

    /** The sun's angle as a fraction of a turn: 0 at noon, 0.5 at midnight. */
    public float getCelestialAngle(float partialTicks) {
        // Linear in time; the game's provider bends this curve with a cosine term.
        return ((worldTime + 18000L) % 24000L + partialTicks) / 24000.0F;
    }

    public boolean canSeeSky(BlockPos pos) {
        for (int y = pos.getY(); y < 256; y++) if (getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).getBlock().isFullCube()) return false;
        return true;
    }

    /** 15 under open sky, 14 beside it, else 0. */
    public int getSkyLight(BlockPos pos) {
        if (canSeeSky(pos)) return 15;
        return canSeeSky(pos.north()) || canSeeSky(pos.south()) || canSeeSky(pos.east()) || canSeeSky(pos.west()) ? 14 : 0;
    }

    public void spawnParticle(ParticleType type, double x, double y, double z, double dx, double dy, double dz) {
        events.add("particle " + type);
    }

    public Player getClosestPlayer(Entity entity, double range) {
        return (Player) findNearestEntity(Player.class, entity.getBoundingBox().expand(range, range, range), entity);
    }

    public Entity findNearestEntity(Class<? extends Entity> type, Box box, Entity entity) {
        Entity best = null;
        for (Entity e : getEntitiesWithinAABB(type, box)) {
            if (e != entity && (best == null || e.getDistanceSqToEntity(entity) < best.getDistanceSqToEntity(entity))) best = e;
        }
        return best;
    }

    public boolean checkNoEntityCollision(Box box, Entity entity) {
        return getEntitiesInAABB(entity, box).isEmpty();
    }
    private final Map<String, Integer> uniqueDataIds = new HashMap<>();
    public final Map<String, MapData> itemData = new HashMap<>();

    /** The next free id for the key: 0, 1, 2, ... */
    public int getUniqueDataId(String key) {
        int id = uniqueDataIds.getOrDefault(key, -1) + 1;
        uniqueDataIds.put(key, id);
        return id;
    }

    public void setItemData(String name, MapData data) {
        itemData.put(name, data);
    }

    /** The biome provider; without a layer every position is plains. */
    public BiomeSource biomeSource = new BiomeSource(null);
    protected long seed;

    public BiomeSource getBiomeSource() { return biomeSource; }
    public Biome getBiome(BlockPos pos) { return biomeSource.getBiome(pos, Biome.plains); }
    public long getSeed() { return seed; }

    /** Whether the block may be placed at pos: the block there is replaceable and, for a solid block, no entity is in the way. */
    public boolean canBlockBePlaced(Block block, BlockPos pos, boolean skipCollision, Direction side, Entity entity, ItemStack stack) {
        return getBlockState(pos).getBlock().getMaterial().isReplaceable()
                && (skipCollision || !block.getMaterial().blocksMovement() || getEntitiesInAABB(entity, new Box(pos)).isEmpty());
    }

    /** The box of a block that the entity meets; WorldClient lets the client change it. */
    protected Box blockCollisionBox(Entity entity, Box box) {
        return box;
    }

    private final Scoreboard scoreboard = new Scoreboard();
    private final GameRules gameRules = new GameRules();
    private final Map<Long, Chunk> chunks = new HashMap<>();

    public Scoreboard getScoreboard() { return scoreboard; }
    public GameRules getGameRules() { return gameRules; }

    public Chunk getChunkFromChunkCoords(int x, int z) {
        return chunks.computeIfAbsent(((long) x << 32) | (z & 0xFFFFFFFFL), k -> new Chunk(this, x, z));
    }

    /** Takes the entity out of the world's lists at once, alive. */
    public void removePlayerEntityDangerously(Entity entity) {
        loadedEntityList.remove(entity);
        playerEntities.remove(entity);
    }
}
