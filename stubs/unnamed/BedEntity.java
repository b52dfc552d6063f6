// Stand-in for the game's chest block entity: how many players have it open.
package unnamed;

public class BedEntity extends TileEntity {
    public int occupants;
}
