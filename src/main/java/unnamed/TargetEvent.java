package unnamed;

/** Posted when the game picks the entity under the crosshair; the target left here is used (null: none). */
public class TargetEvent {

	public Entity target;

	public TargetEvent(Entity target) {
		this.target = target;
	}
}
