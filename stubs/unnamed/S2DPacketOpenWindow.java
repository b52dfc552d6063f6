// Stand-in for the game's open-window packet.
package unnamed;

public record S2DPacketOpenWindow(int windowId, String guiId, IChatComponent title, int slotCount, int entityId) {
    public S2DPacketOpenWindow(int windowId, String guiId, IChatComponent title) {
        this(windowId, guiId, title, 0);
    }

    public S2DPacketOpenWindow(int windowId, String guiId, IChatComponent title, int slotCount) {
        this(windowId, guiId, title, slotCount, 0);
    }
}
