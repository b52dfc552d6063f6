package unnamed;

/** Posted for each packet the client sends or receives; a cancelled packet is dropped. */
public class PacketEvent {

	public final Packet packet;
	private boolean cancelled;

	public PacketEvent(Packet packet) {
		this.packet = packet;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
