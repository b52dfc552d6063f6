package unnamed;

/** A block position that measures its distance to another. */
public class Position {

	private final BlockPos pos;

	public Position(BlockPos pos) {
		this.pos = pos;
	}

	public double distanceTo(Position other) {
		return Math.sqrt(pos.distanceSq(other.pos));
	}
}
