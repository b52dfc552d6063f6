// Stand-in for the game's packet handler interface: one method per packet it handles.
package unnamed;

public interface Visitor {
    void visit(ChunkDataPacket packet);

    void visit(ClientSettings packet);
}
