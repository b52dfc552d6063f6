package unnamed;

/** Posted when the local player moves; the player then moves by x, y, z as the handlers left them. */
public class MotionEvent {

	public double x;
	public double y;
	public double z;

	public MotionEvent(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setX(double x) {
		this.x = x;
	}

	public void setZ(double z) {
		this.z = z;
	}
}
