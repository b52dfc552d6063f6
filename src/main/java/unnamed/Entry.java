/*
 * Pairs an entity and an index with the EntityTracker that created the entry.
 */
package unnamed;

class Entry
{
    public Entity entity;
    public int index;
    private static final String classId = "CL_00001632";
    final EntityTracker tracker;

    Entry(EntityTracker tracker, Entity entityParam, int index)
    {
        this.tracker = tracker;
        this.entity = entityParam;
        this.index = index;
    }
}
