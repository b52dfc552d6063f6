package unnamed;

/** Posted for each block box the local player may collide with; null bounds means no collision. */
public class CollisionEvent {

	public Box bounds;

	public CollisionEvent(Box bounds) {
		this.bounds = bounds;
	}
}
