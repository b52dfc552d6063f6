// Stand-in for the game's sortable entry: order, weight, key and name.
package unnamed;

public class SortableItem {
    public int order, weight;
    public String key, name;

    public SortableItem(int order, int weight, String key, String name) {
        this.order = order;
        this.weight = weight;
        this.key = key;
        this.name = name;
    }
}
