package unnamed;

public enum EventState {
	PRE, POST
}
