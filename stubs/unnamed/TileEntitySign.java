// Stand-in for the game's sign: the player allowed to edit it.
package unnamed;

public class TileEntitySign extends TileEntity {
    public Player player;

    public void setPlayer(Player player) { this.player = player; }
}
