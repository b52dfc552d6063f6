// Stand-in for the game's open set of the path search: a binary min-heap on f.
package unnamed;

import java.util.Arrays;

public class PathHeap {
    private PathNode[] heap = new PathNode[128];
    private int count;

    public PathNode add(PathNode node) {
        if (count == heap.length) heap = Arrays.copyOf(heap, count * 2);
        heap[count] = node;
        node.index = count;
        up(count++);
        return node;
    }

    public void clear() {
        count = 0;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    /** Takes out the node with the lowest f. */
    public PathNode poll() {
        PathNode top = heap[0];
        heap[0] = heap[--count];
        heap[count] = null;
        if (count > 0) {
            heap[0].index = 0;
            down(0);
        }
        top.index = -1;
        return top;
    }

    /** Gives an open node a new f and restores the order. */
    public void update(PathNode node, float f) {
        float old = node.f;
        node.f = f;
        if (f < old) up(node.index);
        else down(node.index);
    }

    private void up(int i) {
        PathNode node = heap[i];
        while (i > 0 && heap[(i - 1) / 2].f > node.f) {
            set(i, heap[(i - 1) / 2]);
            i = (i - 1) / 2;
        }
        set(i, node);
    }

    private void down(int i) {
        PathNode node = heap[i];
        while (2 * i + 1 < count) {
            int c = 2 * i + 1;
            if (c + 1 < count && heap[c + 1].f < heap[c].f) c++;
            if (heap[c].f >= node.f) break;
            set(i, heap[c]);
            i = c;
        }
        set(i, node);
    }

    private void set(int i, PathNode node) {
        heap[i] = node;
        node.index = i;
    }
}
