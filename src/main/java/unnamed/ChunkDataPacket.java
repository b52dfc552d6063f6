/*
 * Carries one chunk column as its coordinates, a full-chunk flag, a 16-bit section mask and a flat
 * byte array, and handlers get it through a visitor. write emits these fields in the order read
 * consumes them, so changing one requires the same change in the other. buildChunkData fills the
 * array section by section in this order: block data, then block light, then optional sky light,
 * then optional biome bytes, and getDataSize sizes it to match.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;

public class ChunkDataPacket implements Packet {
    private int chunkX;
    private int chunkZ;
    private ChunkData chunkData;
    private boolean fullChunk;
    private static final String classId = "CL_00001304";

    public ChunkDataPacket() {
    }


    public ChunkDataPacket(final Chunk chunk, final boolean fullChunk, final int sectionMask) {
        this.chunkX = chunk.xPosition;
        this.chunkZ = chunk.zPosition;
        this.fullChunk = fullChunk;
        // Sky light is included only when the world provider has sky. The fullChunk flag also
        // decides whether biome bytes are appended.
        this.chunkData = buildChunkData(chunk, fullChunk, !chunk.getWorld().provider.hasNoSky(), sectionMask);
    }

    @Override
    public void read(final PacketBuffer buffer) {
        this.chunkX = buffer.readInt();
        this.chunkZ = buffer.readInt();
        this.fullChunk = buffer.readBoolean();
        (this.chunkData = new ChunkData()).sectionMask = buffer.readShort() & 0xFFFF;
        this.chunkData.data = buffer.readByteArray();
    }

    @Override
    public void write(final PacketBuffer buffer) {
        buffer.writeInt(this.chunkX);
        buffer.writeInt(this.chunkZ);
        buffer.writeBoolean(this.fullChunk);
        buffer.writeShort((short)(this.chunkData.sectionMask & '\uffff'));
        buffer.writeByteArray(this.chunkData.data);
    }

    public void dispatch(final Visitor visitor) {
        visitor.visit(this);
    }

    public byte[] getChunkData() {
        return this.chunkData.data;
    }

    // block data (2 bytes per block), block light nibbles, optional sky light nibbles, optional 256 biome bytes
    protected static int getDataSize(final int sectionCount, final boolean hasSkyLight, final boolean fullChunk) {
        // For one section with sky light in a full chunk, the size is 8192 + 2048 + 2048 + 256 =
        // 12544 bytes.
        return sectionCount * 2 * 16 * 16 * 16 + sectionCount * 16 * 16 * 16 / 2 + (hasSkyLight ? (sectionCount * 16 * 16 * 16 / 2) : 0) + (fullChunk ? 256 : 0);
    }

    public static ChunkData buildChunkData(final Chunk chunk, final boolean includeBiome, final boolean includeSkyLight, final int sectionMask) {
        final ChunkSection[] sections = chunk.getSections();


        final ChunkData chunkData = new ChunkData();
        final ArrayList<ChunkSection> sectionList = Lists.newArrayList();


        for (int i = 0; i < sections.length; ++i) {
            final ChunkSection section = sections[i];
            // A section is kept only if it exists, its bit is requested, and it is not empty when
            // biomes are included. The mask bit is set only for kept sections, so the result can
            // be narrower than sectionMask.
            if (section != null && (!includeBiome || !section.isEmpty()) && (sectionMask & 1 << i) != 0x0) {
                chunkData.sectionMask |= 1 << i;
                sectionList.add(section);
            }
        }


        // The bitCount of the built mask equals sectionList.size(), so the array fits exactly the
        // bytes written below.
        chunkData.data = new byte[getDataSize(Integer.bitCount(chunkData.sectionMask), includeSkyLight, includeBiome)];
        int offset = 0;

        for (final ChunkSection section : sectionList) {
            final char[] data = section.getData();
            for (final char blockDatum : data) {
                // Each block value is written low byte first: 0x1234 becomes 0x34, 0x12.
                chunkData.data[offset++] = (byte)(blockDatum & '\u00ff');
                chunkData.data[offset++] = (byte)(blockDatum >> 8 & '\u00ff');
            }
        }

        // Light arrays follow in the same section order as the block data, so readers can match
        // them by index.
        for (final ChunkSection section : sectionList) {
            offset = copyBytes(section.getBlockLight().getData(), chunkData.data, offset);
        }


        if (includeSkyLight) {
            for (final ChunkSection section : sectionList) {
                offset = copyBytes(section.getSkyLight().getData(), chunkData.data, offset);
            }
        }
        if (includeBiome) {
            // The returned offset is dropped because the biome bytes are the last part written.
            copyBytes(chunk.getBiomeArray(), chunkData.data, offset);
        }

        return chunkData;
    }

    /**
     * Copies the whole source array and returns the next free offset. System.arraycopy throws if
     * the destination lacks room.
     */
    private static int copyBytes(final byte[] bytes, final byte[] data, final int offset) {
        System.arraycopy(bytes, 0, data, offset, bytes.length);
        return offset + bytes.length;
    }


    public int getChunkX() {
        return this.chunkX;
    }


    public int getChunkZ() {
        return this.chunkZ;
    }

    public int getSectionMask() {
        return this.chunkData.sectionMask;
    }

    public boolean isFullChunk() {
        return this.fullChunk;
    }

    @Override
    public void handlePacket(final Visitor handler) {
        this.dispatch(handler);
    }
}
