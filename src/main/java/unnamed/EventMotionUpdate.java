package unnamed;

/** Posted before (PRE) and after (POST) the player's movement packet; PRE's yaw and pitch are the ones sent. */
public class EventMotionUpdate {

	public final EventState state;
	public float yaw;
	public float pitch;

	public EventMotionUpdate(EventState state, float yaw, float pitch) {
		this.state = state;
		this.yaw = yaw;
		this.pitch = pitch;
	}
}
