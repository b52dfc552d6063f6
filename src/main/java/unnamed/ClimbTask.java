package unnamed;

public class ClimbTask implements Packet
{
    private int slotIndex;
    private int count;
    private ItemStack itemStack;
    private static final String __OBFID = "CL_00001330";

    public ClimbTask() {} 

    public ClimbTask(int slotIndex, int count, ItemStack stack)
    {
        this.slotIndex = slotIndex;
        this.count = count;
        this.itemStack = stack == null ? null : stack.copy();
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.slotIndex = buffer.readVarInt();
        this.count = buffer.readShort();
        this.itemStack = buffer.readItemStackFromBuffer();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeVarInt(this.slotIndex);
        buffer.writeShort(this.count);
        buffer.writeItemStackToBuffer(this.itemStack);
    }

    public void writeTo(Visitor handler)
    {
        handler.handleClimbTask(this);
    }

    public ItemStack getItemStack()
    {
        return this.itemStack;
    }

    public int getSlotIndex()
    {
        return this.slotIndex;
    }

    public int getCount()
    {
        return this.count;
    }

    @Override
    public void handlePacket(Visitor handler)
    {
        this.writeTo(handler);
    }
}
