package unnamed;

/** Measures time since it was made or last reset. */
public class Stopwatch {

	private long start = System.currentTimeMillis();

	public boolean hasElapsed(double ms) {
		return System.currentTimeMillis() - start >= ms;
	}

	public void reset() {
		start = System.currentTimeMillis();
	}
}
