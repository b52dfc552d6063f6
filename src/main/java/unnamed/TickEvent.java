package unnamed;

/** Posted at the start of each game tick. */
public class TickEvent {
}
