// Stand-in for the game's packet handler interface: one method per packet it handles.
package unnamed;

public interface Visitor {
    default void handleBlockEvent(BlockEventPacket packet) {}
    default void handleBlockPosition(BlockPositionPacket packet) {}
    default void visit(ChunkDataPacket packet) {}
    default void handleClimbTask(ClimbTask packet) {}
    default void visit(ClientSettings packet) {}
    default void visit(EntityDataPacket packet) {}
    default void visit(EntityEntry packet) {}
    default void handleIntState(IntStateHolder packet) {}
    default void handleMetadataEntry(MetadataEntry packet) {}
    default void visit(PathPoint packet) {}
    default void visitSpawnMob(SpawnMobPacket packet) {}
}
