// Stand-in for the game's nearest-first sorter.
package unnamed;

public class DistanceSorter implements java.util.Comparator<Entity> {
    private final Entity entity;

    public DistanceSorter(Entity entity) {
        this.entity = entity;
    }

    @Override
    public int compare(Entity a, Entity b) { return Double.compare(entity.getDistanceSqToEntity(a), entity.getDistanceSqToEntity(b)); }
}
