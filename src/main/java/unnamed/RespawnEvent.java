package unnamed;

/** Posted when the local player has respawned. */
public class RespawnEvent {
}
