package unnamed;

public class PathFinder {
    private PathHeap openSet = new PathHeap();
    private PathNode[] nodes = new PathNode[32];
    private NodeProcessor nodeProcessor;
    private static final String __OBFID = "CL_00000576";

    public PathFinder(NodeProcessor processor) {
        nodeProcessor = processor;
    }

    public PathEntity findPath(BlockAccess world, Entity source, Entity target, float maxDst) {
        return findPathToPoint(world, source, target.posX, target.getBoundingBox().minY, target.posZ, maxDst);
    }

    public PathEntity findPathToPos(BlockAccess world, Entity source, BlockPos target, float maxDst) {
        return findPathToPoint(world, source, target.getX() + 0.5f, target.getY() + 0.5f, target.getZ() + 0.5f, maxDst);
    }

    private PathEntity findPathToPoint(BlockAccess world, Entity source, double tx, double ty, double tz, float maxDst) {
        openSet.clear();
        nodeProcessor.initProcessor(world, source);
        PathEntity path = searchPath(source, nodeProcessor.getStart(source), nodeProcessor.getPoint(source, tx, ty, tz), maxDst);
        nodeProcessor.postProcess();
        return path;
    }

    private PathEntity searchPath(Entity source, PathNode start, PathNode target, float maxDst) {
        start.g = 0.0f;
        start.h = start.distanceTo(target);
        start.f = start.h;
        openSet.clear();
        openSet.add(start);
        PathNode best = start;
        while (!openSet.isEmpty()) {
            PathNode current = openSet.poll();
            if (current.equals(target)) return buildPath(start, target);
            if (current.distanceTo(target) < best.distanceTo(target)) {
                best = current;
            }
            current.closed = true;
            int count = nodeProcessor.getNeighbors(nodes, source, current, target, maxDst);
            for (int i = 0; i < count; ++i) {
                PathNode neighbor = nodes[i];
                float tentative = current.g + current.distanceTo(neighbor);
                if (!(tentative < maxDst * 2.0f) || neighbor.isOpen() && !(tentative < neighbor.g)) continue;
                neighbor.parent = current;
                neighbor.g = tentative;
                neighbor.h = neighbor.distanceTo(target);
                if (neighbor.isOpen()) {
                    openSet.update(neighbor, neighbor.g + neighbor.h);
                    continue;
                }
                neighbor.f = neighbor.g + neighbor.h;
                openSet.add(neighbor);
            }
        }
        // No exact path: fall back to the node that got closest to the target
        return best == start ? null : buildPath(start, best);
    }

    private PathEntity buildPath(PathNode start, PathNode end) {
        int count = 1;
        for (PathNode node = end; node.parent != null; node = node.parent) {
            ++count;
        }
        PathNode[] nodes = new PathNode[count];
        PathNode node = end;
        nodes[--count] = end;
        while (node.parent != null) {
            nodes[--count] = node = node.parent;
        }
        return new PathEntity(nodes);
    }
}
