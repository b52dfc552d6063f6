/*
 * Keeps one reusable pathfinding context per thread. obtain returns that thread's instance,
 * rebound to the new world, navigator and target, so the weight array, bit set and scratch storage
 * are allocated only once. Region size, count and the marker flag are computed on first request
 * and cached until the next obtain resets them. A second obtain on the same thread returns the
 * same object, so a search in progress must be finished first.
 */
package unnamed;

import java.util.BitSet;
import java.util.List;

/**
 * Reusable context for pathfinding to avoid allocation
 */
public class PathContext {

    private World origin;
    private Navigator walker;
    private Target target;

    private Timestamp stamp;
    /**
     * -1 means not yet computed; getSize fills it from the walker's region.
     */
    private int size = -1;

    private int cachedCount = -1;
    // -1 until known, then 1 if the targets are Marker instances, else 0
    private int listFlag = -1;
    private float[] weights;
    private BitSet visited;
    private PathScratch scratch;

    private PathBounds bounds = null;
    private boolean[] flags = null;

    /**
     * Holds each thread's single instance, created on that thread's first obtain.
     */
    private static ThreadLocal pool = new ThreadLocal();

    private PathContext(World origin, Navigator walker, Target target) {
        // Two slots per entry in Directions.ALL.
        this.weights = new float[Directions.ALL.length * 2];
        this.visited = new BitSet(3);
        this.scratch = new PathScratch();

        this.origin = origin;
        this.walker = walker;
        this.target = target;
        // Set only at construction; reset does not update it.
        this.stamp = Clock.now();
    }

    public static PathContext obtain(World origin, Navigator walker, Target target) {
        PathContext context = (PathContext)pool.get();

        if (context == null) {
            context = new PathContext(origin, walker, target);
            pool.set(context);
        } else {
            context.reset(origin, walker, target);
        }

        return context;
    }

    private void reset(World origin, Navigator walker, Target target) {
        this.origin = origin;
        this.walker = walker;
        this.target = target;
        this.size = -1;
        this.cachedCount = -1;
        this.listFlag = -1;
        // Weights, scratch, bounds and flags are not cleared, so they keep contents from the
        // previous search.
        this.visited.clear();

    }

    public int getSize() {
        if (this.size < 0) {
            this.size = Regions.sizeOf(this.walker.getRegion());
        }

        return this.size;
    }

    public int getCount() {
        if (this.cachedCount < 0) {
            this.cachedCount = this.walker.getRegion().countFor(this.walker);
        }

        return this.cachedCount;
    }

    public float[] getWeights() {
        return this.weights;
    }

    public BitSet getVisited() {
        return this.visited;
    }

    public PathScratch getScratch() {
        return this.scratch;
    }

    public boolean isListType(List list) {
        // An empty list leaves the flag unknown, so a later call can still decide it. Once set,
        // the flag stays fixed until reset, whatever list is passed.
        if (this.listFlag < 0 && list.size() > 0) {
            if (list.get(0) instanceof Marker) {
                this.listFlag = 1;
            } else {
                this.listFlag = 0;
            }
        }

        return this.listFlag == 1;
    }

    /**
     * Shares listFlag with isListType, so whichever runs first decides both. For example,
     * isListType on a list of Markers makes this return true for any subject.
     */
    public boolean isTargetType(Subject subject) {
        if (this.listFlag < 0) {
            if (subject instanceof Marker) {
                this.listFlag = 1;
            } else {
                this.listFlag = 0;
            }
        }

        return this.listFlag == 1;
    }

    /**
     * Does not decide the flag; returns false while it is still unknown.
     */
    public boolean isFlagSet() {
        return this.listFlag == 1;
    }

    public Navigator getWalker() {
        return this.walker;
    }

    public PathBounds getBounds() {
        if (this.bounds == null) {
            // Created once per thread with zeros and kept across resets.
            this.bounds = new PathBounds(0, 0, 0);
        }

        return this.bounds;
    }

    public boolean[] getFlags() {
        if (this.flags == null) {
            this.flags = new boolean[4];
        }

        return this.flags;
    }

}
