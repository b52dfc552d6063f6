package unnamed;

/** Posted each frame while the world is drawn. */
public class RenderEvent {

	public final float partialTicks;

	public RenderEvent(float partialTicks) {
		this.partialTicks = partialTicks;
	}

	public float getPartialTicks() {
		return partialTicks;
	}
}
