// Stand-in for the game's map item base: a map sends its data packet while carried.
package unnamed;

public class BaseMapItem extends Item {
    @Override
    public boolean isMap() { return true; }

    public Packet createMapDataPacket(ItemStack stack, World world, Player player) { return null; }
}
