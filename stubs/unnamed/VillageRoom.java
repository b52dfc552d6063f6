// Stand-in for the game's room of a grid structure: its cell (x + 5 z + 25 y), open sides, neighbours.
package unnamed;

public class VillageRoom {
    public int index;
    /** By Direction index: whether the room opens to that side. */
    public boolean[] connected = new boolean[6];
    public VillageRoom[] neighbors = new VillageRoom[6];

    public VillageRoom(int index) {
        this.index = index;
    }
}
