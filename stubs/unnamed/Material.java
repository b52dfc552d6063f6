// Stand-in for the game's block materials.
package unnamed;

public class Material {
    public static final Material air = new Material(false, false, false);
    public static final Material grass = new Material(true, false, false);
    public static final Material ground = new Material(true, false, false);
    public static final Material wood = new Material(true, false, false);
    public static final Material rock = new Material(true, false, false);
    public static final Material iron = new Material(true, false, false);
    public static final Material water = new Material(false, true, false);
    public static final Material lava = new Material(false, true, false);
    public static final Material leaves = new Material(true, false, false);
    /**
     * Plants and web count as replaceable here, while the game marks only vine of these three
     * replaceable.
     */
    public static final Material plants = new Material(false, false, true);
    public static final Material vine = new Material(false, false, true);
    public static final Material sand = new Material(true, false, false);
    public static final Material glass = new Material(true, false, false);
    public static final Material web = new Material(false, false, true);
    public static final Material coral = new Material(true, false, false);
    public static final Material gourd = new Material(true, false, false);

    private final boolean solid, liquid, replaceable;

    public Material(boolean solid, boolean liquid, boolean replaceable) {
        this.solid = solid;
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public boolean isSolid() { return solid; }
    public boolean isLiquid() { return liquid; }
    public boolean blocksMovement() { return solid; }
    public boolean isReplaceable() { return replaceable || this == air || liquid; }
}
