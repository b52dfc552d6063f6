/*
 * Packet holding one int key and one byte-sized value, built from a ManagedValue or read from a
 * buffer. The key is sent as a VarInt and the value as one byte. handlePacket just forwards to
 * accept, which calls the visitor's handleMetadataEntry.
 */
package unnamed;

public class MetadataEntry implements Packet {

	private int key;
	private int value;
	private static final String CLASS_ID = "CL_00001321";

	public MetadataEntry() {
	}

	public MetadataEntry(int id, ManagedValue managerValue) {
		this.key = id;
		this.value = managerValue.getByteValue();
	}

	@Override
	public void read(PacketBuffer data) {
		this.key = data.readVarInt();
		// Read back as unsigned, so the value is always 0 to 255, even if the byte written came
		// from a negative value.
		this.value = data.readUnsignedByte();
	}

	@Override
	public void write(PacketBuffer data) {
		data.writeVarInt(this.key);
		data.writeByte(this.value);
	}

	public void accept(Visitor packetConsumer) {
		packetConsumer.handleMetadataEntry(this);
	}

	public int getKey() {
		return this.key;
	}

	public int getValue() {
		return this.value;
	}

	@Override
	public void handlePacket(Visitor observer) {
		accept(observer);
	}
}
