// Stand-in for the game's spawn list entry: entity class, weight and group size.
package unnamed;

public class SpawnEntry {
    public final Class entityClass;
    public final int weight, minGroupCount, maxGroupCount;

    public SpawnEntry(Class entityClass, int weight, int min, int max) {
        this.entityClass = entityClass;
        this.weight = weight;
        this.minGroupCount = min;
        this.maxGroupCount = max;
    }
}
