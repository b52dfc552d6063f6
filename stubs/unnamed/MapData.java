// Stand-in for the game's map data: scale, dimension and centre of a filled map.
package unnamed;

public class MapData {
    public final String mapName;
    public byte scale, dimension;
    public int xCenter, zCenter;
    public boolean dirty;

    public MapData(String mapName) {
        this.mapName = mapName;
    }

    /** Centres the map on the grid cell (128 blocks << scale wide) that holds x, z. */
    public void calculateMapCenter(double x, double z, int scale) {
        int size = 128 << scale;
        this.xCenter = MathHelper.floor(x / size) * size + size / 2;
        this.zCenter = MathHelper.floor(z / size) * size + size / 2;
    }

    public void markDirty() {
        this.dirty = true;
    }
}
