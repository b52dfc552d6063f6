package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.DecoderException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class PacketsTest {
    private final List<Object> handled = new ArrayList<>();
    private final Visitor visitor = new Visitor() {
        public void handleBlockEvent(BlockEventPacket p) { handled.add(p); }
        public void handleBlockPosition(BlockPositionPacket p) { handled.add(p); }
        public void visit(ChunkDataPacket p) { handled.add(p); }
        public void handleClimbTask(ClimbTask p) { handled.add(p); }
        public void visit(ClientSettings p) { handled.add(p); }
        public void visit(EntityDataPacket p) { handled.add(p); }
        public void visit(EntityEntry p) { handled.add(p); }
        public void handleIntState(IntStateHolder p) { handled.add(p); }
        public void handleMetadataEntry(MetadataEntry p) { handled.add(p); }
        public void visit(PathPoint p) { handled.add(p); }
        public void visitSpawnMob(SpawnMobPacket p) { handled.add(p); }
    };

    private static PacketBuffer buffer() {
        return new PacketBuffer(Unpooled.buffer());
    }

    /** Writes the packet, reads it into a fresh one (every byte used), and dispatches that one. */
    private <T extends Packet> T roundTrip(Packet sent, T fresh) {
        PacketBuffer buf = buffer();
        sent.write(buf);
        fresh.read(buf);
        assertEquals(0, buf.readableBytes());
        fresh.handlePacket(visitor);
        assertSame(fresh, handled.get(handled.size() - 1));
        return fresh;
    }

    private static Player player() {
        Player p = new EntityPlayerSP(new World(), new GameProfile(UUID.randomUUID(), "Steve"));
        p.setPositionAndRotation(10.5D, 64.0D, -0.01D, 270.0F, 90.0F);
        return p;
    }

    @Test
    void blockPackets() {
        BlockEventPacket ev = roundTrip(new BlockEventPacket(new BlockPos(-5, 70, 12), Blocks.stone, 200, 7), new BlockEventPacket());
        assertEquals(new BlockPos(-5, 70, 12), ev.getPos());
        assertEquals(200, ev.getData1());
        assertEquals(7, ev.getData2());
        assertSame(Blocks.stone, ev.getBlock());

        BlockPositionPacket pos = roundTrip(new BlockPositionPacket(255, -300, 32767), new BlockPositionPacket());
        assertEquals(255, pos.getSlot());
        assertEquals(-300, pos.getOffsetX());
        assertEquals(32767, pos.getOffsetZ());
    }

    @Test
    void chunkDataFromChunk() {
        ChunkPrimer primer = new ChunkPrimer();
        primer.setBlockState(0, 0, 0, Blocks.stone.getDefaultState());
        primer.setBlockState(1, 255, 0, Blocks.planks.getDefaultState());
        Chunk chunk = new Chunk(new World(), primer, 3, -7);
        chunk.setLightFor(LightType.BLOCK, new BlockPos(48, 0, -112), 15);
        chunk.setLightFor(LightType.BLOCK, new BlockPos(48, 50, -112), 7);
        chunk.setLightFor(LightType.SKY, new BlockPos(49, 240, -112), 0);
        chunk.getBiomeArray()[255] = 6;

        // Full chunk: section 3 (light only, no blocks) is empty and left out; bit 15 must survive the trip (not sign-extended).
        ChunkDataPacket p = roundTrip(new ChunkDataPacket(chunk, true, 65535), new ChunkDataPacket());
        assertEquals(0x8001, p.getSectionMask());
        assertEquals(3, p.getChunkX());
        assertEquals(-7, p.getChunkZ());
        assertTrue(p.isFullChunk());
        byte[] data = p.getChunkData();
        assertEquals(ChunkDataPacket.getDataSize(2, true, true), data.length);
        assertEquals(2 * 12288 + 256, data.length);
        assertEquals(0x10, data[0]);
        assertEquals(0x00, data[1]);
        assertEquals(0x50, data[8192 + (15 << 8 | 1) * 2]);
        assertEquals(0x0F, data[2 * 8192]);
        assertEquals((byte) 0xFF, data[2 * 8192 + 2 * 2048]);
        assertEquals(0x0F, data[2 * 8192 + 2 * 2048 + 2048]);
        assertEquals(6, data[data.length - 1]);

        // Not full, no sky: empty sections are sent, masked-out ones not; no sky light, no biomes.
        chunk.getWorld().provider = new WorldProvider(-1, true);
        p = roundTrip(new ChunkDataPacket(chunk, false, 0x0009), new ChunkDataPacket());
        assertEquals(0x0009, p.getSectionMask());
        assertFalse(p.isFullChunk());
        assertEquals(2 * (8192 + 2048), p.getChunkData().length);
    }

    @Test
    void climbTaskCarriesAStackCopy() {
        ItemStack stack = new ItemStack(Items.repairGold, 3, 2);
        ClimbTask sent = new ClimbTask(300, -5, stack);
        stack.stackSize = 64;
        ClimbTask p = roundTrip(sent, new ClimbTask());
        assertEquals(300, p.getSlotIndex());
        assertEquals(-5, p.getCount());
        assertSame(Items.repairGold, p.getItemStack().getItem());
        assertEquals(3, p.getItemStack().stackSize);
        assertEquals(2, p.getItemStack().getItemDamage());
        assertNull(roundTrip(new ClimbTask(0, 0, null), new ClimbTask()).getItemStack());
    }

    @Test
    void clientSettings() {
        ClientSettings p = roundTrip(new ClientSettings("en_GB", -1, ChatVisibility.SYSTEM, true, 200), new ClientSettings());
        assertEquals("en_GB", p.getLang());
        assertSame(ChatVisibility.SYSTEM, p.getChatVisibility());
        assertTrue(p.isChatColours());
        assertEquals(200, p.getModelParts());
        PacketBuffer buf = buffer();
        new ClientSettings("en_GB_xx", 8, ChatVisibility.FULL, false, 0).write(buf);
        assertThrows(DecoderException.class, () -> new ClientSettings().read(buf));
    }

    @Test
    void entityDataPacket() {
        Item type = Item.getItem(Items.repairWood);
        PacketBuffer buf = buffer();
        new EntityDataPacket(42, type, true, 200, Difficulty.HARD, 250, ColorData.FLAT, true).write(buf);
        assertEquals(13, buf.getBuffer().getUnsignedByte(4));
        EntityDataPacket p = new EntityDataPacket();
        p.read(buf);
        p.handlePacket(visitor);
        assertSame(p, handled.get(0));
        assertEquals(42, p.getEntityId());
        assertTrue(p.isFlagged());
        assertSame(type, p.getItemType());
        assertEquals(-56, p.getCount());
        assertSame(Difficulty.HARD, p.getDifficulty());
        assertEquals(250, p.getSlot());
        assertSame(ColorData.FLAT, p.getColorData());
        assertTrue(p.isEnchanted());

        PacketBuffer raw = buffer();
        raw.writeInt(1);
        raw.writeByte(5);
        raw.writeByte(0);
        raw.writeByte(0);
        raw.writeByte(0);
        raw.writeString("unknown");
        raw.writeBoolean(false);
        p.read(raw);
        assertFalse(p.isFlagged());
        assertSame(ColorData.DEFAULT, p.getColorData());
    }

    @Test
    void playerSpawnEntry() {
        Player player = player();
        player.inventory.setInventorySlotContents(0, new ItemStack(Items.repairIron));
        player.getDataWatcher().addObject(0, (byte) 3);
        player.getDataWatcher().addObject(6, 20.0F);
        player.getDataWatcher().addObject(10, "Steve");
        EntityEntry sent = new EntityEntry(player);
        EntityEntry p = roundTrip(sent, new EntityEntry());
        assertEquals(player.getEntityId(), p.getEntityId());
        assertEquals(player.getGameProfile().getId(), p.getUuid());
        assertEquals(336, p.getX());
        assertEquals(2048, p.getY());
        assertEquals(-1, p.getZ());
        assertEquals(-64, p.getYaw());
        assertEquals(64, p.getPitch());
        assertEquals(265, p.getHeldItemId());
        assertEquals(3, p.getWatchers().size());
        assertEquals(sent.getWatchers(), p.getWatchers());

        player.inventory.setInventorySlotContents(0, null);
        assertEquals(0, new EntityEntry(player).getHeldItemId());
    }

    @Test
    void intStateAndMetadata() {
        assertEquals(-123456, roundTrip(new IntStateHolder(-123456), new IntStateHolder()).getStored());
        MetadataEntry m = roundTrip(new MetadataEntry(300, new ManagedValue(200)), new MetadataEntry());
        assertEquals(300, m.getKey());
        assertEquals(200, m.getValue());
    }

    @Test
    void objectAndMobSpawns() {
        Player entity = player();
        entity.motionX = 5.0D;
        entity.motionY = -0.5D;
        PathPoint p = roundTrip(new PathPoint(entity, 60, 1), new PathPoint());
        assertEquals(entity.getEntityId(), p.getEntityId());
        assertEquals(60, p.getType());
        assertEquals(336, p.getX());
        assertEquals(-1, p.getZ());
        assertEquals(-64, p.getYaw());
        assertEquals(64, p.getPitch());
        assertEquals(1, p.getDataSize());
        assertEquals(31200, p.getVelocityX());
        assertEquals(-4000, p.getVelocityY());
        assertEquals(0, p.getVelocityZ());
        p = roundTrip(new PathPoint(entity, 60), new PathPoint());
        assertEquals(0, p.getDataSize());
        assertEquals(0, p.getVelocityX());

        entity.onGround = true;
        SpawnMobPacket s = roundTrip(new SpawnMobPacket(entity), new SpawnMobPacket());
        assertEquals(entity.getEntityId(), s.getEntityId());
        assertEquals(336, s.getX());
        assertEquals(2048, s.getY());
        assertEquals(-1, s.getZ());
        assertEquals(-64, s.getYaw());
        assertEquals(64, s.getPitch());
        assertTrue(s.isOnGround());
    }
}
