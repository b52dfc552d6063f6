// Stand-in for the game's bed block with its part property.
package unnamed;

public class BlockBed extends Block {
    public static final Property PART_PROPERTY = new Property("part", BedPart.FOOT);

    public BlockBed(int id, String name) {
        super(id, name, Material.wood);
    }
}
