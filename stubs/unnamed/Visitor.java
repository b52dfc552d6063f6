// Stand-in for the game's packet handler interface: one method per packet it handles.
package unnamed;

public interface Visitor {
    default void visit(ChunkDataPacket packet) {
    }

    default void visit(ClientSettings packet) {
    }
}
