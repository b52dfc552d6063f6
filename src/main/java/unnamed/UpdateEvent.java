package unnamed;

/** Posted at the start of the local player's tick. */
public class UpdateEvent {
}
