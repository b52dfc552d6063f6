package unnamed;

public class BlockEventPacket implements Packet
{
    private BlockPos pos;
    private int data1;
    private int data2;
    private Block block;
    private static final String __OBFID = "CL_00001286";

    public BlockEventPacket() {}

    public BlockEventPacket(BlockPos pos, Block block, int data1, int data2)
    {
        this.pos = pos;
        this.data1 = data1;
        this.data2 = data2;
        this.block = block;
    }

    /**
     * Reads the raw packet data from the data stream.
     */
    @Override
    public void read(PacketBuffer buf)
    {
        this.pos = buf.readBlockPos();
        this.data1 = buf.readUnsignedByte();
        this.data2 = buf.readUnsignedByte();
        this.block = Block.getBlockById(buf.readVarInt() & 4095);
    }

    /**
     * Writes the raw packet data to the data stream.
     */
    @Override
    public void write(PacketBuffer buf)
    {
        buf.writeBlockPos(this.pos);
        buf.writeByte(this.data1);
        buf.writeByte(this.data2);
        buf.writeVarInt(Block.getIdFromBlock(this.block) & 4095);
    }

    public void processPacket(Visitor handler)
    {
        handler.handleBlockEvent(this);
    }

    public BlockPos getPos()
    {
        return this.pos;
    }

    public int getData1()
    {
        return this.data1;
    }

    public int getData2()
    {
        return this.data2;
    }

    public Block getBlock()
    {
        return this.block;
    }

    @Override
    public void handlePacket(Visitor handler)
    {
        this.processPacket(handler);
    }
}
