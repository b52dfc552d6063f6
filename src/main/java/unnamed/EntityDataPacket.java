/*
 * Carries one entity's item, count, difficulty, slot, colour and enchanted state in a fixed binary
 * layout. write and read must stay in the same order: an int id, one unsigned byte holding the
 * item id with bit 8 as the flag, then count, difficulty and slot bytes, a string and a boolean.
 * handlePacket passes the packet to the visitor through processSpecific.
 */
package unnamed;

public class EntityDataPacket implements Packet
{
    private int entityId;
    private boolean flagged;
    private Item itemType;
    private int count;
    private Difficulty difficulty;
    private int slot;
    private ColorData colorData;
    private boolean enchanted;
    private static final String __OBFID = "CL_00001310";

    /**
     * Used on the receiving side, where read fills every field.
     */
    public EntityDataPacket() {}

    public EntityDataPacket(int entityIdIn, Item itemTypeIn, boolean flaggedIn, int countIn, Difficulty difficultyIn, int slotIn, ColorData colorDataIn, boolean enchantedIn)
    {
        this.entityId = entityIdIn;
        this.count = countIn;
        this.difficulty = difficultyIn;
        this.itemType = itemTypeIn;
        this.slot = slotIn;
        this.flagged = flaggedIn;
        this.colorData = colorDataIn;
        this.enchanted = enchantedIn;
    }

    /**
     * Reads the raw packet data from the data stream.
     */
    @Override
    public void read(PacketBuffer buf)
    {
        this.entityId = buf.readInt();
        short typeBits = buf.readUnsignedByte();
        // Bit value 8 carries the flag inside the item byte.
        this.flagged = (typeBits & 8) == 8;
        // AND with -9 clears only bit 8, so byte 13 gives flagged true and item id 5.
        typeBits = (short)(typeBits & -9);
        this.itemType = Item.getById(typeBits);
        this.count = buf.readByte();
        this.difficulty = Difficulty.getById(buf.readUnsignedByte());
        this.slot = buf.readUnsignedByte();
        // A colour name that is not found falls back to DEFAULT, so colorData is never null after
        // read.
        this.colorData = ColorData.getByName(buf.readString(16));
        if(this.colorData == null) {
	        	this.colorData = ColorData.DEFAULT;
        }
        this.enchanted = buf.readBoolean();
    }

    /**
     * Writes the raw packet data to the data stream.
     */
    @Override
    public void write(PacketBuffer buf)
    {
        buf.writeInt(this.entityId);
        // An item id that already has bit 8 set would come back as flagged, so ids must avoid that
        // bit and fit in one byte.
        int typeBits = this.itemType.getID();
        if (this.flagged)
        {
            typeBits |= 8;
        }
        buf.writeByte(typeBits);
        buf.writeByte(this.count);
        buf.writeByte(this.difficulty.getId());
        buf.writeByte(this.slot);
        // The reader accepts at most 16 characters here.
        buf.writeString(this.colorData.getName());
        buf.writeBoolean(this.enchanted);
    }
    
    public void processSpecific(Visitor handler)
    {
        handler.visit(this);
    }

    public int getEntityId()
    {
        return this.entityId;
    }

    public boolean isFlagged()
    {
        return this.flagged;
    }

    public Item getItemType()
    {
        return this.itemType;
    }

    public int getCount()
    {
        return this.count;
    }

    public Difficulty getDifficulty()
    {
        return this.difficulty;
    }

    public int getSlot()
    {
        return this.slot;
    }

    public ColorData getColorData()
    {
        return this.colorData;
    }

    public boolean isEnchanted()
    {
        return this.enchanted;
    }

	@Override
	public void handlePacket(Visitor handler) {
		this.processSpecific(handler);
	}
}
