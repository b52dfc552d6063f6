// Stand-in for the game's open set of the path search: nodes by lowest f.
package unnamed;

import java.util.Comparator;
import java.util.PriorityQueue;

public class PathHeap {
    private final PriorityQueue<PathNode> queue = new PriorityQueue<>(Comparator.comparingDouble(n -> n.f));

    public PathNode add(PathNode node) {
        node.index = 0;
        queue.add(node);
        return node;
    }

    public PathNode poll() {
        PathNode node = queue.poll();
        node.index = -1;
        return node;
    }

    public void update(PathNode node, float f) {
        queue.remove(node);
        node.f = f;
        queue.add(node);
    }

    public void clear() { queue.clear(); }
    public boolean isEmpty() { return queue.isEmpty(); }
}
