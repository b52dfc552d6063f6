/*
 * Holds a type with a fixed weight, a running count and a limit.
 */
package unnamed;

public class CountedType
{
    public Class type;
    public final int weight;
    public int count;
    public int limit;
    private static final String CLASS_ID = "CL_00000521";

    public CountedType(Class type, int weight, int limit)
    {
        this.type = type;
        this.weight = weight;
        this.limit = limit;
    }

    public boolean hasRoomFor(int amount)
    {
        // A limit of 0 means unbounded; otherwise limit 3 with count 3 returns false.
        return this.limit == 0 || this.count < this.limit;
    }

    public boolean hasRoom()
    {
        return this.limit == 0 || this.count < this.limit;
    }
}
