// Stand-in for the game's destroy-entities packet (the ids removed from the client).
package unnamed;

public record S19PacketEntityStatus(int... entityIds) {
    public S19PacketEntityStatus {
        entityIds = entityIds.clone();
    }
}
